/*
 * Click handler that first passes reject to onReject and then reports a Um_key_RejectCall event
 * with the room id and the fixed values 0 and Mac.
 */
package app.live.manage.member

import android.view.View
import app.chat.util.AnalyticsUtil
import app.core.LoginContext

internal class RejectCallClickListener(
	private val owner: BaseLiveRoomFragment<*>,
	private val onReject: (String) -> Unit
) : View.OnClickListener {

	override fun onClick(v: View) {
        onReject("reject")
        AnalyticsUtil.reportMapEvent(owner.context,
            AnalyticsUtil.buildLiveParams(
                LoginContext.instance.authToken,
                owner.roomId, 0, "Mac"
            ), "Um_key_RejectCall")
    }
}
