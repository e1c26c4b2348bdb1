/*
 * Callback that records the signed-in member's role tag in a process-wide static field, where
 * other code can read it.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.RoomMember;

import androidx.fragment.app.GlobalContact;

import api.ResultCallback;

public class RoomSignSubscriber extends ResultCallback<RoomMember> {

    /**
     * The presenter is accepted but not kept; only the static field is written.
     */
    public RoomSignSubscriber(SharePresenter presenter) {
    }

    @Override
    public void onSuccess(RoomMember member) {
        GlobalContact.ROOM_SIGN = member.getRoleTag();
    }

    @Override
    public void onFailure(String message) {

    }
}
