/*
 * Casts the user lookup error to Throwable and does nothing else.
 */
package app.live.manage.member

import io.reactivex.functions.Consumer

object UserLookupErrorConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val error: Throwable = t as Throwable

    }
}
