/*
 * Each test creates a room before the driver enters drive mode, so the room already exists when
 * the assistant makes its recommendation. The driver accepts it by saying 加入 (join). The join is
 * then checked from the room's side: the voice room service's membership, or the chat room's
 * member total.
 */
package ai.obneren.speech.view;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertTrue;

import ai.obneren.live.voice.core.VoiceRoomService;


import app.client.main.data.remote.ChatRoomRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rooms the assistant recommends in drive mode, joined by voice. */
@RunWith(RobolectricTestRunner.class)
public class DriveRecommendTest extends DriveModeTestSupport {
    public DriveRecommendTest() {
        super("1340002000");
    }

    /** Job 17. */
    @Test
    public void recommendedLiveRoomIsJoinedAndItsBroadcastHeard() throws Exception {
        String roomId = liveRoom("13400020009", "夜听");
        // isInRoom below is checked with the value that onAir returns, not with the room id.
        String broadcast = LiveTestSupport.onAir(roomId);
        // The service is fetched before drive mode starts so that the test can poll it after the
        // join.
        VoiceRoomService voice = voiceRoomService();
        enter(true, null);
        say("随便听听");
        assertTrue(replied("夜听"));
        answer("加入");
        assertTrue(await(() -> voice.isInRoom(broadcast)));
    }

    /** Job 18. */
    @Test
    public void recommendedChatRoomIsJoined() throws Exception {
        // The chat room is created while this other user is signed in. enter then signs the driver
        // in for the rest of the test.
        login("13400020008", "Talker");
        String roomId = chatRoom("闲聊", null);
        enter(true, null);
        say("推荐聊天室");
        assertTrue(replied("嘟嘟为您推荐聊天室闲聊"));
        answer("加入");
        // The wait ends only when the room's total, read fresh from the repository, is exactly
        // one.
        assertTrue(await(() -> ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().total == 1));
    }
}
