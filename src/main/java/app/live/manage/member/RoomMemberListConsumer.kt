/*
 * Posts the member list to the members LiveData as a map keyed by user id; for a duplicate id the
 * last entry wins.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import androidx.core.util.Consumer

class RoomMemberListConsumer(
        private val manager: BaseLiveRoomFragment<*>) : Consumer<List<RoomMember>> {
    override fun accept(result: List<RoomMember>) {
        manager.managerVM.members.postValue(result.associateBy { it.userId }.toMap())
    }
}
