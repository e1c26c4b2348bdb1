package ai.obneren.speech.task;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;


import app.command.state.TaskRecord;
import app.client.main.data.remote.ChatRoomRepository;
import app.core.LoginContext;
import app.liveroom.mic.MicSeatManager;
import app.wallet2.WalletRepository;

import device.gesture.PressGesture;
import device.keys.ButtonKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button's main key in drive mode inside a live room that is on air: the interaction menu and the quick gift. */
@RunWith(RobolectricTestRunner.class)
public class ButtonLiveRoomTest extends ButtonKeyTestSupport {
    private String roomId;

    public ButtonLiveRoomTest() {
        super("1340008030");
    }

    /** The host puts a room on air; the driver enters drive mode from inside it, as the room screen's drive button does. */
    private void inLiveRoom(String hostPhone, String name) throws Exception {
        roomId = liveRoom(hostPhone, name);
        LiveTestSupport.onAir(roomId);
        voiceRoomService();
        Bundle extras = new Bundle();
        extras.putString("LIVE_ROOM_ID", roomId);
        extras.putString("LIVE_ROOM_NAME", name);
        enter(true, extras);
        assertTrue(await(() -> name.equals(current())));
    }

    /** Job 30: a long press opens 送礼 / 回复 / 申请上麦; the slider moves to 申请上麦 and a click applies for a seat. */
    @Test
    public void aMainLongPressOpensTheMenuWhoseSeatItemApplies() throws Exception {
        inLiveRoom("13400080309", "夜路");
        press(ButtonKey.MAIN, PressGesture.LONG_PRESS);
        assertTrue(await(() -> menu() instanceof SessionInteractTask));
        press(ButtonKey.SLIDER_DOWN, PressGesture.CLICK);
        press(ButtonKey.SLIDER_DOWN, PressGesture.CLICK);
        press(ButtonKey.MAIN, PressGesture.CLICK);
        assertTrue(replied("已申请上麦，请等待主播同意"));
        assertEquals(5, (int) MicSeatManager.INSTANCE.getSeatStatus().getValue());
    }

    /** Job 31: a double click sends the cheapest gift to the host. */
    @Test
    public void aMainDoubleClickSendsTheCheapestGift() throws Exception {
        inLiveRoom("13400080319", "晚风");
        backend().addCoins(LoginContext.instance.getUserId(), 20);
        press(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK);
        assertTrue(replied("一个玫瑰已经送给主播啦"));
        assertEquals(1f, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().totalGoldCoin, 0f);
        assertEquals(19, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue());
    }

    /** The task the interaction menu runs (null when closed). */
    private Object menu() {
        TaskRecord menu = mainTask().menuExecutor.getCurSchedule();
        return menu == null ? null : menu.getTask();
    }
}
