/*
 * Dialog listener that only carries a room user info fragment. ImageInfoDialog casts it back to
 * reach that fragment's presenter, room id and user id.
 */
package app.roomuser;

import ai.obneren.yogo.ui.chatroom.roomuserinfo.RoomUserInfoFragment;

import app.complaint.ImageInfoDialog;

public class RoomUserFragmentListener implements ImageInfoDialog.DialogListener {
    public final RoomUserInfoFragment fragment;

    public RoomUserFragmentListener(RoomUserInfoFragment fragment) {

        this.fragment = fragment;
    }
}
