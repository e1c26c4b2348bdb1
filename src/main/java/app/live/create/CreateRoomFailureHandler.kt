/*
 * Shows a toast when room creation fails. It appends the server's errorMessage when the failure is
 * an ApiException, and shows the bare failure text otherwise.
 */
package app.live.create

import androidx.core.util.Consumer
import api.ApiException
import app.common.AppUtils

internal object CreateRoomFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is ApiException) {
            AppUtils.showToast("创建失败:${throwable.errorMessage}")
        } else {
            AppUtils.showToast("创建失败")
        }
    }
}
