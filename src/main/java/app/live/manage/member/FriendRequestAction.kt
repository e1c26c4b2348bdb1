package app.live.manage.member

import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

class FriendRequestAction(private val parent: AddSubscriptionAction<*, *, *>, private val dialog: BaseDialogFragment) : Action {
    override fun run() {
        val localId = LoginContext.instance.authToken
        val presenter = parent.presenter
        // Compares the auth token with the owner's userId; when room info or owner is null, only a
        // null token matches.
        if (localId == presenter.liveRoomInfo?.ownerUser?.userId) {
            AnalyticsUtil.reportMapWithKey(presenter.context, AnalyticsUtil.buildAnchorParams(LoginContext.instance.authToken, presenter.liveRoomInfo?.name, 7).also { item ->
                (item as HashMap<String, String>)["Um_UserID"] = parent.userId
            }, "Um_key_FriendRequestLiveAnchor")
        } else {
            AnalyticsUtil.reportMapEvent(presenter.context, AnalyticsUtil.buildLiveParams(LoginContext.instance.authToken, presenter.roomId, 0, "8").also { item ->
                (item as HashMap<String, String>)["Um_RecipeID"] = parent.userId
            }, "Um_key_FriendRequest")
        }
        // The dialog is dismissed after reporting, whichever branch ran.
        dialog.dismiss()
    }
}
