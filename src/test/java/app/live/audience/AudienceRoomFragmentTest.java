/*
 * Robolectric tests of a listener in another user's live room, each starting from a room made
 * under a host login and entered under a second login. They cover gifts paid from the listener's
 * coins, the host's mute and kick against what a listener may do, and the mic-seat apply and
 * approve flow. They also cover leaving with back, recording and playing voice messages, and sizes
 * on a phone screen. session and use save and restore a logged-in user, so one test can act as
 * host and guest in turn.
 */
package app.live.audience;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.onPhoneScreen;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.voiceClip;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;


import ai.obneren.live.voice.core.VoiceRoomService;
import ai.obneren.speech.core.task.task.RecordTaskTest;
import ai.obneren.speech.iflytek.recorder.HTStreamRecorder;
import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;
import ai.obneren.yogo.view.live.VoiceInput;

import api.ApiException;

import app.api.HttpClientManager;
import app.api.ResultCode;
import app.chooser.GiftDialog;
import app.chooser.VoiceInputDialog;
import app.client.main.data.remote.ChatRoomRepository;
import app.command.state.AbstractTask;
import app.live.manage.member.BaseLiveRoomFragment;
import app.liveroom.mic.MicSeatManager;
import app.speech.state.SpeechStateMachine;
import app.ui.dialog.CenterMessageDialog;
import app.wallet2.WalletRepository;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.VoiceMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

/** A listener in someone's live room. */
@RunWith(RobolectricTestRunner.class)
public class AudienceRoomFragmentTest {
    /**
     * A listener with 20 coins sends a one-coin rose, which moves a coin to the room's total and
     * its header. They then choose a 100-coin gift and get the not-enough dialog with their
     * balance unchanged.
     */
    @Test
    public void listenerEntersAndGiftsMoveCoinsToTheRoomUntilTheyRunOut() throws Exception {
        String roomId = liveRoom("13900000411", "夜谈");
        String fan = login("13900000412", "Fan");
        // The backend credit starts the wallet at 20, so after the rose 20 - 1 = 19.
        backend().addCoins(fan, 20);
        Activity room = enter(roomId);
        assertTrue(room instanceof LiveRoomAudienceActivity);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        TextView online = room.findViewById(R.id.tv_online_member_count);
        // Waits for the online count to read 1 before the gift panel is used.
        assertTrue(await(() -> "1".contentEquals(online.getText())));

        tap(room.findViewById(R.id.ivBottomBarGift));
        GiftDialog gifts = dialog(screen.getChildFragmentManager(), "LIVE_GIFT");
        // Four gifts are listed; the tap below sends the one at index 0.
        assertTrue(await(() -> gifts.giftShow.adapter.getItemCount() == 4));
        tap(gifts.giftShow.binding.tvCoinSent); // the first gift, a rose for one coin
        assertTrue(await(() -> WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue() == 19));
        // The room's total is a float, compared with zero tolerance.
        assertEquals(1f, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().totalGoldCoin, 0f);
        TextView coins = screen.getViewBinding().liveRoomCommonLayout.tvCoin;
        assertTrue(await(() -> "本场金币：1".contentEquals(coins.getText()))); // the room's total shown at its top

        // Index 2 is chosen directly on the adapter; 100 is more than 19, so the send must be
        // refused.
        gifts.giftShow.adapter.setSelectedPosition(2); // a sports car for 100 coins
        tap(gifts.giftShow.binding.tvCoinSent);
        dialog(screen.getChildFragmentManager(), "COIN_NOT_ENOUGH");
        // The balance stays at 19 because the refused gift charged nothing.
        assertEquals(19, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue());
    }

    /**
     * The guest cannot kick the host and gets a permission error. The host then mutes the guest,
     * which shows the guest's mute bar. Finally the host kicks the guest, which shows the kick
     * dialog and keeps the guest out.
     */
    @Test
    public void hostMutesThenKicksAListenerWhoMayDoNeitherToTheHost() throws Exception {
        String roomId = liveRoom("13900000421", "规矩");
        // The host's session is saved before the guest logs in, so use(host) can switch back.
        String[] host = session();
        String fan = login("13900000422", "Guest");
        String[] guest = session();
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        try {
            // Sent as the guest; the test expects the ApiException as the cause of what
            // blockingAwait throws.
            ChatRoomRepository.getInstance().kickMember(roomId, host[0]).blockingAwait();
            fail("a listener kicked the host");
        } catch (RuntimeException refused) {
            assertEquals(ResultCode.OPERATION_PERMISSION_ERROR.code, ((ApiException) refused.getCause()).code);
        }

        use(host);
        ChatRoomRepository.getInstance().muteMember(roomId, fan, 10).blockingAwait();
        use(guest);
        // The guest's screen shows the mute layout once the mute reaches it.
        assertTrue(await(() -> room.findViewById(R.id.clMuteLayout).getVisibility() == View.VISIBLE));

        use(host);
        ChatRoomRepository.getInstance().kickMember(roomId, fan).blockingAwait();
        use(guest);
        // The kick dialog is tagged KICK_ROOM in the guest's room fragment.
        dialog(screen.getChildFragmentManager(), "KICK_ROOM");
        assertNull(enter(roomId)); // kept out: the join shows the block notice instead of the room
    }

    /**
     * A listener applies for the mic and waits (5) until the host approves (3). A later listener
     * sees the seat muted after the singer switches the mic off. Leaving through the seat card
     * ends at 4 and removes the seat.
     */
    @Test
    public void listenerAppliesForTheMicTakesASeatOnlyWhenTheHostApprovesAndLeavesIt() throws Exception {
        String roomId = liveRoom("13900000461", "连麦");
        LiveTestSupport.onAir(roomId); // the seat row shows on air
        String[] host = session();
        String singer = login("13900000462", "Singer");
        VoiceRoomService voice = voiceRoomService();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        tap(room.findViewById(R.id.tvMicSeatAction));
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 5)); // waiting for the host
        // Called as the singer; the repository emits the result code as a string.
        assertEquals(ResultCode.OPERATION_PERMISSION_ERROR.code, // a listener can't let themselves up
                ChatRoomRepository.getInstance().approveMicrophoneByOwner(roomId, singer, true).blockingFirst());

        String[] guest = session();
        use(host);
        // Called as the host, it returns "0" for an accepted approval.
        assertEquals("0", ChatRoomRepository.getInstance().approveMicrophoneByOwner(roomId, singer, true).blockingFirst()); // as MicApplyFragment does
        use(guest);
        // Status 3 arrives only after the host's approval, never from the singer's own call.
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 3)); // on a seat
        assertTrue(shows(room.findViewById(R.id.layout_seat_container), "Singer")); // and in the seat row
        MicroSeatComponent seats = room.findViewById(R.id.live_room_micro_seat_layout);
        MicroSeatView own = (MicroSeatView) seats.seatContainer.getChildAt(seats.indexOfUser(singer)); // kept: a second room in this process binds this row again

        MicSeatManager.INSTANCE.switchMic(roomId, false, 0); // the guest's mic off (type 0)
        assertTrue(await(voice::isLocalAudioMuted));
        login("13900000463", "Latecomer"); // enters now: the seats as the room info gives them
        MicroSeatComponent later = enter(roomId).findViewById(R.id.live_room_micro_seat_layout);
        // Polls until the later room's seat for the singer exists and shows its mute icon; before
        // the seats load, indexOfUser gives no usable child.
        assertTrue(await(() -> later.seatContainer.getChildAt(later.indexOfUser(singer)) instanceof MicroSeatView
                && ((MicroSeatView) later.seatContainer.getChildAt(later.indexOfUser(singer))).muteIcon.isShown()));
        MicroSeatView seen = (MicroSeatView) later.seatContainer.getChildAt(later.indexOfUser(singer));
        assertTrue(shows(seen, "Singer"));
        assertEquals(View.GONE, seen.statusView.getVisibility()); // seated, not the invitation's mask
        // Switches back to the singer, so the seat card acts for the seated user.
        use(guest);
        tap(own.avatarView); // their seat's card
        tap(dialog(screen.getChildFragmentManager(), "LIVE_MEMBER").getView(), "下麦");
        // Status 4 and no seat for the singer in the later room's row.
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 4 && later.indexOfUser(singer) < 0));
    }

    /**
     * Pressing back leaves the voice room for this broadcast, brings the room's member total to 0
     * and leaves the IM chat room.
     */
    @Test
    public void listenerLeavesWithBackAndIsOutOfTheRoomAndItsVoiceAndChat() throws Exception {
        String roomId = liveRoom("13900000471", "再见");
        LiveTestSupport.onAir(roomId); // a broadcast of its own
        login("13900000472", "Passer");
        VoiceRoomService voice = voiceRoomService();
        Activity room = enter(roomId);
        // The voice room is keyed by the join result's live record id, not by the room id.
        String broadcast = String.valueOf(shown(room, AudienceRoomFragment.class).getJoinRoomResult().liveRecordId);
        assertTrue(await(() -> voice.isInRoom(broadcast)));
        // The passer is the single member counted in the room.
        assertEquals(1, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().total);

        room.onBackPressed();
        assertTrue(await(room::isFinishing));
        assertTrue(await(() -> !voice.isInRoom(broadcast)));
        assertTrue(await(() -> ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().total == 0));
        // Starts as a non-null placeholder so await can tell a null answer from no answer yet;
        // either callback may leave null.
        Conversation[] chat = {new Conversation()};
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.CHATROOM, roomId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                chat[0] = conversation;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                chat[0] = null;
            }
        });
        assertTrue(await(() -> chat[0] == null)); // out of the IM chat room too
    }

    /** The listener holds the record button 2.5 s and lets go; the voice message goes to the room's list and the dialog closes. */
    @Test
    public void listenerHoldsTheRecordButtonAndTheVoiceMessageIsSent() throws Exception {
        String roomId = liveRoom("13900000481", "留言");
        login("13900000482", "Talker");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Feeds the shadow recorder from the test microphone source, so the recording has audio.
        ShadowAudioRecord.setSource(RecordTaskTest.MICROPHONE);
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        // getMicStateMachine reads the fragment's speech state machine.
        assertTrue(BaseLiveRoomFragment.getMicStateMachine(screen).isStarted()); // started with the room
        tap(room.findViewById(R.id.ivBottomBarRecord));
        VoiceInputDialog voice = dialog(screen.getChildFragmentManager(), "LIVE_VOICE");
        View button = ((VoiceInput) voice.getView().findViewById(R.id.voice_input)).iconView;
        long down = System.currentTimeMillis();
        // ACTION_DOWN at time 0 starts the recording.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Waits in real time, since the button is held against the wall clock.
        assertTrue(await(() -> System.currentTimeMillis() - down >= 2500)); // held while the microphone records
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 0, 0, 0));
        // The dialog must be gone and the chat adapter must hold a VoiceMessage.
        assertTrue(await(() -> !voice.isAdded()
                && screen.getChatAdapter().items.stream().anyMatch(m -> m.getContent() instanceof VoiceMessage)));

        tap(room.findViewById(R.id.ivBottomBarRecord)); // held again, and the recorder hears no speech
        VoiceInputDialog silent = dialog(screen.getChildFragmentManager(), "LIVE_VOICE");
        ((VoiceInput) silent.getView().findViewById(R.id.voice_input)).iconView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // micSM is read by reflection to reach its recorder.
        SpeechStateMachine mic = ReflectionHelpers.getField(screen, "micSM");
        // The recorder must be running before it is told it heard nothing.
        assertTrue(await(() -> ((HTStreamRecorder) mic.recordState.recorder).isRunning()));
        ((HTStreamRecorder) mic.recordState.recorder).sendMsg(HTStreamRecorder.NO_SPOKEN);
        assertTrue(await(() -> !silent.isAdded()));
    }

    /** The listener taps a 0.1 s voice message in the room's chat: the voice status is playing (7) until the clip ends, then waiting (1). */
    @Test
    public void listenerTapsAVoiceMessageThatPlaysToItsEnd() throws Exception {
        String roomId = liveRoom("13900000497", "回放");
        // The host's user id, saved before the listener logs in, is the voice message's sender.
        String host = session()[0];
        login("13900000498", "Hearer");
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        // voiceClip supplies the audio; the extra set next is the text the tap below looks for in
        // the chat list.
        VoiceMessage voice = VoiceMessage.obtain(voiceClip(room), 1);
        voice.setExtra("回放这段");
        RongIMClient.routeMessage(host, Conversation.ConversationType.CHATROOM, roomId, voice);
        assertTrue(await(() -> screen.getChatAdapter().items.stream().anyMatch(m -> m.getContent() instanceof VoiceMessage)));
        tap(LiveTestSupport.laidOut(screen.getViewBinding().liveRoomCommonLayout.rclChatList), "回放这段");
        // Read right after the tap, with no waiting.
        assertEquals(7, AbstractTask.Companion.getSYSTEM_VOICE_STATUS());
        assertTrue(await(() -> AbstractTask.Companion.getSYSTEM_VOICE_STATUS() == 1));
    }

    /** On a phone screen the listener's 上麦 and 说点什么… and the host's invitation's 上麦/暂不 have a size and lie on it. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listenersBarAndTheHostsInvitationLieOnAPhoneScreen() throws Exception {
        String roomId = liveRoom("13900000491", "邀请");
        LiveTestSupport.onAir(roomId); // the seat row the invitation fills
        String[] host = session();
        String fan = login("13900000492", "Invited");
        String[] guest = session();
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        // EXACTLY gives the fragment's view the whole screen before the two views are checked.
        assertNotNull(onPhoneScreen(screen.requireView(), View.MeasureSpec.EXACTLY, room.findViewById(R.id.tvMicSeatAction), room.findViewById(R.id.ivBottomBarMessage)));

        use(host);
        ArrayMap<String, String> params = new ArrayMap<>(); // as the host's member list (InviteMemberFunction) sends it
        params.put("chatRoomId", roomId);
        params.put("userId", fan);
        // signParams adds the signature to the same map, after every field is already in it.
        HttpClientManager.instance.signParams(params);
        // Calls the service directly, below the repository, while the host's session is current.
        ChatRoomRepository.getInstance().service.inviteMicrophone(params).blockingGet();
        use(guest);
        // The invitation is found in the activity's own fragment manager, not in the fragment's
        // child manager.
        CenterMessageDialog invite = dialog(((FragmentActivity) room).getSupportFragmentManager(), "INVITE");
        assertNotNull(onPhoneScreen(invite.getDialog().getWindow().getDecorView(), View.MeasureSpec.AT_MOST, // a window as high as its content
                invite.confirmView, invite.cancelView));
    }
}
