/*
 * Logs errors from the voice room exit made when the live status changes.
 */
package app.live.audience

import io.reactivex.functions.Consumer
import timber.log.Timber

object LeaveRoomErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
