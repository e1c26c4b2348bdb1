/*
 * Robolectric tests of two actions in the more menu of a host's own live room: renaming the room
 * through NameEditDialog and opening NoticeDialog. The rename is checked against the repository
 * rather than the screen, so it proves the new name reached the room record. The notice test
 * stores a notice through the repository before entering, so the dialog can only show it by
 * reading the room's data.
 */
package app.chooser;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import ai.obneren.yogo.R;

import app.client.main.data.remote.ChatRoomRepository;
import app.live.anchor.AnchorLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host edits the live room's name and notice from the room's "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class NameEditDialogTest {
    /** Job 16: more -> "编辑房名" -> type and save: the room carries the new name. */
    @Test
    public void hostRenamesTheRoomFromTheMoreMenu() throws Exception {
        // The room starts under a different name so the rename is visible.
        String roomId = liveRoom("13500001601", "旧名字");
        Activity room = enter(roomId);
        AnchorLiveFragment host = shown(room, AnchorLiveFragment.class);
        // Room info must be loaded before the more menu can act on the room.
        assertTrue(await(() -> host.getLiveRoomInfo() != null));

        tap(room.findViewById(R.id.live_room_setting));
        LiveMoreDialog more = dialog(host.getChildFragmentManager(), "ANCHOR_MORE");
        tap(laidOut(more.getView()), "编辑房名");
        // The name dialog is tagged LIVE_NAME in the host fragment's child manager.
        NameEditDialog name = dialog(host.getChildFragmentManager(), "LIVE_NAME");
        name.nameEditView.nameEdit.setText("新名字");
        tap(name.nameEditView.saveView);
        // blockingFirst takes the first room info emitted; await repeats the query until the saved
        // name shows up.
        assertTrue(await(() -> "新名字".equals(ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().name)));
    }

    /** Job 16: more -> "发布公告" opens with the room's notice in the field, to edit rather than retype. */
    @Test
    public void hostEditsTheRoomsNoticeFromTheMoreMenu() throws Exception {
        String roomId = liveRoom("13500001602", "有公告");
        // Only the notice text matters to this test; blockingAwait waits for the update to finish
        // before the room is entered.
        ChatRoomRepository.getInstance().updateRoom(roomId, null, 4, null, "今晚八点开播", null).blockingAwait();
        Activity room = enter(roomId);
        AnchorLiveFragment host = shown(room, AnchorLiveFragment.class);
        assertTrue(await(() -> host.getLiveRoomInfo() != null));

        tap(room.findViewById(R.id.live_room_setting));
        LiveMoreDialog more = dialog(host.getChildFragmentManager(), "ANCHOR_MORE");
        tap(laidOut(more.getView()), "发布公告");
        // The notice dialog is tagged LIVE_NOTICE.
        NoticeDialog notice = dialog(host.getChildFragmentManager(), "LIVE_NOTICE");
        // String.valueOf turns the field's Editable into a plain string for the comparison.
        assertEquals("今晚八点开播", String.valueOf(((EditText) notice.getView().findViewById(R.id.et_Notice)).getText()));
    }
}
