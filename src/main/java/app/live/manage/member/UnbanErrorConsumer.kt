/*
 * Shows a toast when a lift operation fails, using the server's message for custom-code
 * ApiExceptions and a fixed failure text otherwise.
 */
package app.live.manage.member

import api.ApiException
import app.api.ResultCode
import app.common.AppUtils
import io.reactivex.functions.Consumer

/**
 * 解除操作失败处理
 */
object UnbanErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val em = if (e is ApiException && e.code == ResultCode.CUSTOM_EXP.code) {
            e.errorMessage
        } else {
            "解除失败"
        }
        AppUtils.showToast(em)
    }
}
