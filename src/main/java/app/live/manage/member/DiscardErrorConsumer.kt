/*
 * Error consumer that ignores every throwable it receives.
 */
package app.live.manage.member

import androidx.core.util.Consumer

object DiscardErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
