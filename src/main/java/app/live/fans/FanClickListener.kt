/*
 * Click handler for a fan row's button. It opens ApplyFriendFragment inside EmptyActivity, using
 * the adapter's context and the member's userId and remarkOrNick as arguments.
 */
package app.live.fans

import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.ui.friend.ApplyFriendFragment
import ai.obneren.yogo.ui.settings.EmptyActivity
import android.view.View

internal class FanClickListener(
	private val adapter: FansAdapter,
	private val member: RoomMember
) : View.OnClickListener {
	override fun onClick(v: View) {
		EmptyActivity.start(
			adapter.context,
			ApplyFriendFragment::class.java,
			ApplyFriendFragment.buildArguments(member.userId, member.remarkOrNick)
		)
	}

}
