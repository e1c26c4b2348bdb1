package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import android.util.ArrayMap
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.api.HttpClientManager
import app.settings.item.CallbackObserver
import app.settings.item.ConsumerObserver

/**
 * Takes the member off the microphone when on it, otherwise invites the member to it
 */
class InviteMemberFunction(val parent: RoomMemberOwner) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val member: RoomMember = value as RoomMember

        //If the member is already on the microphone, take him off it
        if (member.chatLiveMicrophone != null && (member.chatLiveMicrophone.status == 0 || member.chatLiveMicrophone.status == 1)) {
            BaseLiveRoomFragment.getPresenter(parent.fragment).removeFromMicrophone(parent.roomId, member.userId, CallbackObserver(ShowToastRunnable))
        } else {
            //Invite the member to the microphone with signed parameters
            BaseLiveRoomFragment.getPresenter(parent.fragment).addSubscription(ChatRoomRepository.getInstance().service.inviteMicrophone(ArrayMap<String, String>().also { item ->
                item["chatRoomId"] = parent.roomId
                item["userId"] = member.userId
                // Signing runs last, after both parameters are put, so signParams sees chatRoomId
                // and userId.
                HttpClientManager.instance.signParams(item)
            }).flatMapObservable(ChatRoomRepository::handleResponse), ConsumerObserver(InviteCodeConsumer<String>(this, member)))
        }
    }

}
