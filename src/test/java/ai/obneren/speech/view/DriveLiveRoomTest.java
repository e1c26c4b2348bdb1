package ai.obneren.speech.view;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.live.voice.core.Role;
import ai.obneren.live.voice.core.VoiceRoomService;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import app.api.HttpClientManager;
import app.client.main.data.remote.ChatRoomRepository;
import app.core.LoginContext;
import app.liveroom.mic.MicSeatManager;

import com.baidu.tts.client.SpeechSynthesizer;

import io.reactivex.Completable;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drive mode inside a live room that is on air: gifts, the mic seat and the host's notices by voice. */
@RunWith(RobolectricTestRunner.class)
public class DriveLiveRoomTest extends DriveModeTestSupport {
    private String roomId;
    private String[] host;
    private VoiceRoomService voice;

    public DriveLiveRoomTest() {
        super("1340002001");
    }

    /** The host puts a room on air; the driver enters drive mode from inside it, as the room screen's drive button does. */
    private void inLiveRoom(String hostPhone, String name) throws Exception {
        roomId = liveRoom(hostPhone, name);
        host = session();
        LiveTestSupport.onAir(roomId);
        voice = voiceRoomService();
        Bundle extras = new Bundle();
        extras.putString("LIVE_ROOM_ID", roomId);
        extras.putString("LIVE_ROOM_NAME", name);
        enter(true, extras);
    }

    /** The params, signed as the app signs its requests. */
    private static ArrayMap<String, String> signed(String... pairs) {
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]);
        HttpClientManager.instance.signParams(params);
        return params;
    }

    /** The host does something to the driver (whose id it gets), then the app goes on as the driver. */
    private void host(Function<String, Completable> action) {
        heard.clear();
        String[] driver = session();
        String me = LoginContext.instance.getUserId();
        use(host);
        action.apply(me).blockingAwait();
        use(driver);
    }

    private boolean spoken(String text) throws Exception {
        return await(() -> SpeechSynthesizer.spokenTexts.stream().anyMatch(s -> s.startsWith(text)));
    }

    /** Job 19. */
    @Test
    public void giftIsSentToTheHostBySpeech() throws Exception {
        inLiveRoom("13400020019", "夜歌");
        backend().addCoins(LoginContext.instance.getUserId(), 20);
        say("送礼");
        assertTrue(replied("为主播送上一个玫瑰"));
        answer("确定");
        assertTrue(replied("一个玫瑰已经送给主播啦"));
        assertEquals(1f, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().totalGoldCoin, 0f);
    }

    /** Job 20: the room is not in free-seat mode, so the host has to agree. */
    @Test
    public void takingASeatBySpeechWaitsForTheHost() throws Exception {
        inLiveRoom("13400020018", "连线");
        say("上麦");
        assertTrue(replied("已申请上麦，请等待主播同意"));
        assertEquals(5, (int) MicSeatManager.INSTANCE.getSeatStatus().getValue());
    }

    /** Job 36. */
    @Test
    public void hostsInvitationIsTakenBySpeechAndTheHostsNoticesAreSpoken() throws Exception {
        inLiveRoom("13400020017", "合唱");
        host(me -> ChatRoomRepository.getInstance().service.inviteMicrophone(signed("chatRoomId", roomId, "userId", me)).ignoreElement());
        assertTrue(replied("主播邀请你上麦互动"));
        answer("确定");
        assertTrue(replied("你已成功上麦"));
        assertTrue(await(() -> voice.getRole() == Role.ANCHOR));

        host(me -> ChatRoomRepository.getInstance().downMicrophone(roomId, me));
        assertTrue(replied("你已下麦"));
        assertTrue(await(() -> heard.contains("wake-up"))); // said to the end
        host(me -> ChatRoomRepository.getInstance().muteMember(roomId, me, 10));
        assertTrue(spoken("你在此直播间已经被暂时禁言"));
        host(me -> ChatRoomRepository.getInstance().service.liveOffline(signed("chatRoomId", roomId)).ignoreElement());
        assertTrue(spoken("本场直播已结束"));
        assertTrue(await(() -> heard.contains("wake-up")));
        host(me -> ChatRoomRepository.getInstance().kickMember(roomId, me));
        assertTrue(replied("你已经被暂时移出此直播间"));
    }
}
