/*
 * Logs errors from joining the voice room, through Timber at error level.
 */
package app.live.audience

import io.reactivex.functions.Consumer
import timber.log.Timber

object JoinRoomErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
