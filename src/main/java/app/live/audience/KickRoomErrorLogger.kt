/*
 * Logs errors from the voice room exit made when the user is blocked.
 */
package app.live.audience

import io.reactivex.functions.Consumer
import timber.log.Timber

object KickRoomErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
