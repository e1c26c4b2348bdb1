/*
 * An error consumer that drops every error, so a failed chat room quit stays silent.
 */
package app.live.audience

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
