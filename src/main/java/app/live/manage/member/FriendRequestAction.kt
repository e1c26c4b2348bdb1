/*
 * After a friend application succeeds, reports an anchor or an audience analytics event for
 * parent.userId, then dismisses the dialog that sent it.
 */
package app.live.manage.member

import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

class FriendRequestAction(private val parent: FriendApplyCallback<*, *, *>, private val dialog: BaseDialogFragment) : Action {
    override fun run() {
        val localId = LoginContext.instance.authToken
        val fragment = parent.fragment
        // Anchor events put the target in Um_UserID and audience events put it in Um_RecipeID; the
        // dialog is dismissed in both cases.
        if (localId == fragment.liveRoomInfo?.ownerUser?.userId) {
            AnalyticsUtil.reportMapWithKey(fragment.context, AnalyticsUtil.buildAnchorParams(LoginContext.instance.authToken, fragment.liveRoomInfo?.name, 7).also { item ->
                item["Um_UserID"] = parent.userId
            }, "Um_key_FriendRequestLiveAnchor")
        } else {
            AnalyticsUtil.reportMapEvent(fragment.context, AnalyticsUtil.buildLiveParams(LoginContext.instance.authToken, fragment.roomId, 0, "8").also { item ->
                item["Um_RecipeID"] = parent.userId
            }, "Um_key_FriendRequest")
        }
        dialog.dismiss()
    }
}
