/*
 * Handles a successful accusation against parent.accusedId: it reports an anchor or an audience
 * analytics event, then dismisses the list dialog and shows a success toast.
 */
package app.live.manage.member

import app.chat.util.AnalyticsUtil
import app.chooser.CommonListDialog
import app.common.AppUtils
import app.core.LoginContext
import io.reactivex.functions.Action

class AccusationAction(private val parent: LiveRoomOwner, private val dialog: CommonListDialog<*>) : Action {
    override fun run() {
        // A null liveRoomInfo or owner makes the right side null, so the audience event is sent
        // unless authToken is also null.
        if (LoginContext.instance.authToken == parent.fragment.liveRoomInfo?.ownerUser?.userId) {
            AnalyticsUtil.reportMapWithKey(parent.fragment.context, AnalyticsUtil.buildAnchorParams(LoginContext.instance.authToken, parent.fragment.liveRoomInfo?.name, 8).also { item ->
                item["Um_UserID"] = parent.accusedId

            }, "Um_key_AccusationLiveAnchor")
        } else {
            AnalyticsUtil.reportMapEvent(parent.fragment._mActivity, AnalyticsUtil.buildLiveParams(LoginContext.instance.authToken, parent.fragment.roomId, 0, "8").also { item ->
                item["Um_UserID"] = parent.accusedId

            }, "Um_key_AccusationLiveAudience")
        }
        dialog.dismiss()
        AppUtils.showToast("投诉成功")
    }
}
