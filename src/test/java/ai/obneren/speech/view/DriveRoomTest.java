package ai.obneren.speech.view;

import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.LiveTestSupport;
import ai.obneren.yogo.R;

import android.app.Activity;
import android.os.Bundle;



import com.baidu.tts.client.SpeechSynthesizer;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drive mode started inside a chat room or live room, and the room left by voice. */
@RunWith(RobolectricTestRunner.class)
public class DriveRoomTest extends DriveModeTestSupport {
    public DriveRoomTest() {
        super("1340001002");
    }

    /** The driver opens a new chat room and starts drive mode with the room screen's drive button; the room's id. */
    private String driveInChatRoom() throws Exception {
        // signIn comes first, so the room is created and entered while the driver is signed in and
        // the mic listener is already registered.
        signIn(true);
        String room = LiveTestSupport.chatRoom("车友会", null);
        Activity screen = LiveTestSupport.enterChatRoom(room);
        // open reads the next activity started from this screen, so it is given the room screen
        // that holds the drive button.
        tapLater(screen.findViewById(R.id.fcrd_drive));
        open(screen, true);
        return room;
    }

    /** Whether the driver's chat room conversations include the room. */
    private static boolean inRoom(String roomId) throws Exception {
        // A one-element array lets the callback store its answer. Null means no answer yet, which
        // the wait below polls for.
        Boolean[] found = {null};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                found[0] = list.stream().anyMatch(c -> roomId.equals(c.getTargetId()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                // An error counts as not being in the room, so the wait still ends.
                found[0] = false;
            }
        }, Conversation.ConversationType.CHATROOM);
        await(() -> found[0] != null);
        return found[0];
    }

    @Test
    public void driveModeStartedInAChatRoomReadsOutTheRoom() throws Exception {
        String member = login("13400010029", "路友");
        String room = driveInChatRoom();
        RongIMClient.routeMessage(member, Conversation.ConversationType.CHATROOM, room, TextMessage.obtain("前方拥堵"));
        // Room messages are checked in the synthesizer's spoken texts by exact match, not through
        // replied, which watches the app's own speakers.
        assertTrue(await(() -> SpeechSynthesizer.spokenTexts.contains("前方拥堵")));
    }

    @Test
    public void chatRoomIsLeftBySpeech() throws Exception {
        String room = driveInChatRoom();
        assertTrue(inRoom(room));
        say("退出聊天室");
        // inRoom declares Exception, so the lambda rethrows any failure as an AssertionError that
        // keeps its cause.
        assertTrue(await(() -> {
            try {
                return !inRoom(room);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void liveRoomIsLeftBySpeech() throws Exception {
        String room = LiveTestSupport.liveRoom("13400010028", "夜听");
        // As in the live room tests, the room goes on air and the voice service is fetched before
        // drive mode is entered with the room's id and name as extras.
        LiveTestSupport.onAir(room);
        LiveTestSupport.voiceRoomService();
        Bundle extras = new Bundle();
        extras.putString("LIVE_ROOM_ID", room);
        extras.putString("LIVE_ROOM_NAME", "夜听");
        enter(true, extras);
        say("退出直播间");
        assertTrue(replied("已退出直播间"));
    }
}
