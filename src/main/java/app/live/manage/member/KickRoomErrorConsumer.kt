/*
 * Reports a failed kick request as a toast made of a fixed failure prefix and the best available
 * error text.
 */
package app.live.manage.member

import api.ApiException
import app.common.AppUtils
import io.reactivex.functions.Consumer

object KickRoomErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // An ApiException carries the server's error text in errorMessage, so that is shown
        // instead of the generic message.
        if (t is ApiException) {
            AppUtils.showToast("踢出房间失败${t.errorMessage}")
        } else {
            // A null message becomes an empty string, so the toast then shows just the prefix.
            AppUtils.showToast("踢出房间失败${t.message ?: ""}")
        }
    }

}
