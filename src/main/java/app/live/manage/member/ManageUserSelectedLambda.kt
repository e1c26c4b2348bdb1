/*
 * When a manager entry is picked, fetches that member's info for the room through the presenter
 * and passes it to ManageMemberConsumer, with errors ignored.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.settings.item.ConsumerObserver

class ManageUserSelectedLambda(val outer: MemberActionContext) : (RoomMember) -> Unit {
    override fun invoke(manageUser: RoomMember) {
        BaseLiveRoomFragment.getPresenter(outer.fragment).getMemberInfo(outer.roomId, manageUser.userId,
                ConsumerObserver(ManageMemberConsumer(this, manageUser), EmptyErrorConsumer))
    }
}
