/*
 * Tests how a listener's room screen reacts to what happens to the room: the broadcast ending, a
 * screen rotation while that end is shown, a change of host, and gifts arriving. Each test creates
 * a room, then swaps logins with session and use so that the host and the listener act in turn.
 * The screen's answers are checked through dialogs found by tag in AudienceRoomFragment's child
 * fragment manager, through the voice room service and through the gift banner.
 */
package app.live.manage.member;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import ai.obneren.live.voice.core.VoiceRoomService;
import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

import app.chooser.GiftDialog;
import app.live.audience.AudienceRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A listener removed from a live room by what happens to the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomFragmentTest {
    /** Job 23, room closed: the host ends the broadcast; the listener is out of its voice room and shown the broadcast's end. */
    @Test
    public void listenerLeavesTheVoiceRoomWhenTheHostEndsTheBroadcast() throws Exception {
        String roomId = liveRoom("13400070201", "散场");
        String[] host = session();
        // Going on air before the listener enters gives the join result a live record id to read
        // below.
        LiveTestSupport.onAir(roomId);
        login("13400070202", "Stayer");
        String[] guest = session();
        // Taken before entering so the same service can be asked afterwards whether the listener
        // is still in the voice room.
        VoiceRoomService voice = voiceRoomService();
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        // The voice room is keyed by the broadcast's live record id in string form, not by the
        // room id.
        String broadcast = String.valueOf(screen.getJoinRoomResult().liveRecordId);
        assertTrue(await(() -> voice.isInRoom(broadcast)));

        use(host);
        // Ending the broadcast needs the host's session, and use(guest) switches back right after,
        // before the listener's screen is checked.
        LiveTestSupport.offAir(roomId);
        use(guest);
        // Looks up the broadcast-end dialog by its tag before checking the voice room.
        dialog(screen.getChildFragmentManager(), "LIVE_RECORD_COMPLETE");
        assertTrue(await(() -> !voice.isInRoom(broadcast)));
    }

    /** A rotation recreates the room screen while the broadcast's end shows; the end shows again. */
    @Test
    public void theBroadcastsEndShowsAgainAfterTheScreenTurns() throws Exception {
        String roomId = liveRoom("13400070501", "转屏");
        String[] host = session();
        LiveTestSupport.onAir(roomId);
        login("13400070502", "Turner");
        String[] guest = session();
        // Entered through an ActivityController rather than enter, so the activity can be
        // recreated below.
        ActivityController<LiveRoomAudienceActivity> room = LiveTestSupport.enterAsListener(roomId);
        AudienceRoomFragment screen = shown(room.get(), AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));

        use(host);
        LiveTestSupport.offAir(roomId);
        use(guest);
        dialog(screen.getChildFragmentManager(), "LIVE_RECORD_COMPLETE");

        // recreate rebuilds the activity, so the fragment is looked up again from room.get()
        // instead of reusing the old screen reference.
        room.recreate();
        assertNotNull(dialog(shown(room.get(), AudienceRoomFragment.class).getChildFragmentManager(), "LIVE_RECORD_COMPLETE"));
    }

    /** Job 23, owner changed: the room gets another host; the listener is told to come back in and leaves. */
    @Test
    public void listenerIsToldTheHostChangedAndLeaves() throws Exception {
        // The heir logs in first so its id exists to be made owner; the room itself is created by
        // the next login.
        String heir = login("13400070303", "Heir");
        String roomId = liveRoom("13400070301", "换人");
        login("13400070302", "Stayer");
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));

        // Only the backend changes the owner; the listener's screen must learn of it on its own
        // and show the dialog.
        backend().changeOwner(roomId, heir);
        DialogFragment told = dialog(screen.getChildFragmentManager(), "LIVE_OWNER_CHANGE");
        assertTrue(shows(told.getView(), "主播已更换，请退出房间重进"));
        // This Confirm button id comes from io.rong.callkit's R, not the app's R.
        tap(told.getView().findViewById(io.rong.callkit.R.id.tv_Confirm));
        // isFinishing turning true shows that confirming closes the room activity.
        assertTrue(await(room::isFinishing));
    }

    /** A gift slides in on top of the room; a second gift's chat line while it shows leaves it in view. */
    @Test
    public void aShownGiftStaysInViewWhileTheNextGiftComesIn() throws Exception {
        String roomId = liveRoom("13400070401", "送礼");
        String fan = login("13400070402", "Giver");
        // Five coins are enough for the two roses sent below.
        backend().addCoins(fan, 5);
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        tap(room.findViewById(R.id.ivBottomBarGift));
        GiftDialog gifts = dialog(screen.getChildFragmentManager(), "LIVE_GIFT");
        // Waits for the gift list to fill with four gifts before the send button is tapped.
        assertTrue(await(() -> gifts.giftShow.adapter.getItemCount() == 4));
        View banner = screen.getViewBinding().liveRoomCommonLayout.vReceivedGift;
        tap(gifts.giftShow.binding.tvCoinSent); // a rose
        // A translationX of exactly 0 means the banner has fully slid in.
        assertTrue(await(() -> screen.getFirstGiftShown() && banner.getTranslationX() == 0f)); // slid in
        tap(gifts.giftShow.binding.tvCoinSent); // another rose, in the chat while the first shows
        // Two GiftMessage lines in the chat, one for each rose.
        assertTrue(await(() -> screen.getChatAdapter().items.stream().filter(m -> m.getContent() instanceof GiftMessage).count() == 2));
        assertTrue(screen.getFirstGiftShown());
        // A zero delta: the banner must not have moved at all when the second gift arrived.
        assertEquals(0f, banner.getTranslationX(), 0f);
    }
}
