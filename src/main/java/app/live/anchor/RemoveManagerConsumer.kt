/*
 * Asks the presenter to remove a member's manager role in the fragment's room; on success
 * RemoveMemberRunnable updates the adapter, and on failure CancelFailureConsumer shows a toast.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.RoomMember
import app.live.complain.RoomMemberAdapter
import app.settings.item.CallbackObserver
import io.reactivex.functions.BiConsumer

internal class RemoveManagerConsumer(
    private val fragment: AnchorLiveFragment
) : BiConsumer<RoomMemberAdapter, RoomMember> {

    override fun accept(adapter: RoomMemberAdapter, member: RoomMember) {
        val presenter = fragment.presenter
        val roomId = fragment.roomId
        val userId = member.userId
        presenter.removeManager(roomId, userId, CallbackObserver(RemoveMemberRunnable(adapter, member), CancelFailureConsumer))
    }
}
