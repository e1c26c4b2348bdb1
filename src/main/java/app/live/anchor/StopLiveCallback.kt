/*
 * Handles the stop-live result: code 0 counts as success, and any other code shows a failure toast
 * with the code and message.
 */
package app.live.anchor

import ai.obneren.live.voice.core.VRCallback
import app.chat.util.AnalyticsUtil
import app.common.AppUtils

internal class StopLiveCallback(
    private val outer: ExitRoomConsumer<*>
) : VRCallback {

    override fun onCallback(code: Int, msg: String?) {
        if (code == 0) {
            AppUtils.showToast("下播成功")
            AnchorLiveFragment.sCached = false
            val host = outer.host
            // Passing null removes every pending callback and message from the fragment's handler.
            host.handler.removeCallbacksAndMessages(null)
            val context = host.context
            val owner = host.liveRoomInfo?.ownerUser
            val userId = owner?.userId
            // The end-live analytics event is reported only on success.
            val map = AnalyticsUtil.buildAnchorParams(userId, host.liveRoomInfo?.name, 1)
            AnalyticsUtil.reportMapEvent(context, map, "Um_Key_EndLive")
        } else {
            AppUtils.showToast("下播失败: $code $msg")
        }
    }
}
