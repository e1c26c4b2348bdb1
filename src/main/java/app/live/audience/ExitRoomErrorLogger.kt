/*
 * Logs errors from leaving the voice room on exit, through Timber.
 */
package app.live.audience

import io.reactivex.functions.Consumer
import timber.log.Timber

object ExitRoomErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
