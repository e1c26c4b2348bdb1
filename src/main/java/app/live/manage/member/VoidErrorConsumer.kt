/*
 * Error consumer that ignores every throwable, null included.
 */
package app.live.manage.member

import androidx.core.util.Consumer

object VoidErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
