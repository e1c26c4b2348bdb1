package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.settings.item.ConsumerObserver

class ManageUserSelectedLambda(private val outer: MemberActionContext) : (RoomMember) -> Unit {
    override fun invoke(manageUser: RoomMember) {
        // Errors are ignored; MemberSelectedAction runs only after the block is removed.
        LiveRoomFragment.getPresenter(outer.fragment).removeMemberBlock(outer.roomId, manageUser.userId,
                ConsumerObserver(MemberSelectedAction(this, manageUser), EmptyErrorConsumer))
    }
}
