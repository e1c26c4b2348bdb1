/*
 * Turns the status string from a mic-seat application into user feedback: the callback runs for
 * every status, and each status except success then also shows a toast.
 */
package app.live.manage.member

import app.common.AppUtils
import app.api.ResultCode

object ApplyMicResultHandler : (String, () -> Unit) -> Unit {
    override fun invoke(status: String, callback: () -> Unit) {
        // Statuses are compared as strings with each ResultCode's code, so any unknown status ends
        // in the generic failure toast.
        when (status) {
            ResultCode.SUCCESS.code -> callback()
            ResultCode.LIVE_APPLY.code -> {
                callback()
                AppUtils.showToast("已申请，等待主播同意")
            }
            ResultCode.LIVE_OFFLINE.code -> {
                callback()
                AppUtils.showToast("主播未开播，暂时无法上麦")
            }
            ResultCode.LIVE_SEAT_FULL.code -> {
                callback()
                AppUtils.showToast("麦位已满，等下再试试吧")
            }
            else -> {
                callback()
                AppUtils.showToast("上麦失败，请稍后再试")
            }
        }
    }
}
