/*
 * Robolectric tests of a text chat room. Each test creates the room as one account, signs in a
 * second account and enters the room through enterChatRoom, then checks one way out. The four ways
 * are a normal back press after chatting, a back press after the IM connection is cut, a block
 * notice confirmed with the IM cut, and the share panel's Moments choice. Member counts come from
 * ChatRoomRepository through blockingFirst, so they read the server's view after each step.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.enterChatRoom;
import static ai.obneren.yogo.SocialTestSupport.send;
import static ai.obneren.yogo.SocialTestSupport.shareTo;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import ai.obneren.yogo.R;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage;

import app.chat.util.ImageUriUtils;
import app.client.main.data.remote.ChatRoomRepository;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text chat room (type 1), entered from a room tile. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {
    /** Job 3: join from a tile, read and write in the room's chat, leave with back. */
    @Test
    public void memberJoinsChatsAndLeavesWithBack() throws Exception {
        // The host's id is kept so it can act as the sender of the routed message below.
        String host = login("13500000301", "Host");
        String roomId = chatRoom("车友会", null);
        login("13500000302", "Rider");
        Activity room = enterChatRoom(roomId);
        assertTrue(room instanceof ChatRoomActivity);
        // Only the rider has entered so far, so the room's total is 1.
        assertEquals(1, ChatRoomRepository.getInstance().getChatRoomInfo(roomId).blockingFirst().total);

        // Delivers a text into the room's conversation as if the host had sent it; the room's chat
        // must then display it.
        RongIMClient.routeMessage(host, Conversation.ConversationType.CHATROOM, roomId, TextMessage.obtain("欢迎新朋友"));
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "欢迎新朋友")));
        send(room, "大家好");
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "大家好")));

        room.onBackPressed();
        // Leaving runs asynchronously, so finishing is polled.
        assertTrue(await(room::isFinishing));
        // The total dropping back to 0 shows that the leave reached the server, not just that the
        // screen closed.
        assertEquals(0, ChatRoomRepository.getInstance().getChatRoomInfo(roomId).blockingFirst().total);
    }

    /** Leaving while the IM is cut off fails, and back still closes the room. */
    @Test
    public void backClosesTheRoomWhenLeavingFails() throws Exception {
        login("13500000321", "Host");
        String roomId = chatRoom("夜骑队", null);
        login("13500000322", "Rider");
        Activity room = enterChatRoom(roomId);
        // Cutting the IM makes the leave request fail, so the back press has to close the room
        // regardless.
        RongIMClient.getInstance().disconnect();
        room.onBackPressed();
        assertTrue(await(room::isFinishing));
    }

    /** A member the admin blocks confirms the notice while leaving the IM fails, and the room still closes. */
    @Test
    public void blockedMemberLeavesTheRoomWhenLeavingFails() throws Exception {
        login("13500000331", "Host");
        String roomId = chatRoom("山路队", null);
        login("13500000332", "Rider");
        FragmentActivity room = (FragmentActivity) enterChatRoom(roomId);
        RongIMClient.getInstance().disconnect();
        WsRoomBlockMessage block = new WsRoomBlockMessage();
        block.setChatRoomId(roomId);
        block.setBlockTime("10分钟");
        // The block event carries this room's id, so the open room shows its notice dialog tagged
        // "tip". The block time is only a display string.
        EventBus.getDefault().post(block);
        tap(dialog(room.getSupportFragmentManager(), "tip").getView(), "知道了");
        assertTrue(await(room::isFinishing));
    }

    /** 朋友圈 in the room's share panel shares the room to WeChat Moments. */
    @Test
    public void momentsInTheSharePanelGoesToWechatMoments() throws Exception {
        // A list that fills with the requests the app sends to WeChat; it stays empty until the
        // share goes out.
        List<BaseReq> toWechat = SocialTestSupport.wechat();
        login("13500000311", "Host");
        String roomId = chatRoom("骑友会", null);
        login("13500000312", "Rider");
        FragmentActivity room = (FragmentActivity) enterChatRoom(roomId);
        tapLater(room.findViewById(R.id.fcrd_share));
        shareTo(dialog(room.getSupportFragmentManager(), "Share"), "朋友圈");
        assertTrue(await(() -> !toWechat.isEmpty()));
        // The static field is reset before the last assertion, so a failing scene check does not
        // leave it set.
        ImageUriUtils.wxApi = null;
        // The first captured request must be a SendMessageToWX.Req, and its scene WXSceneTimeline
        // means Moments rather than a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) toWechat.get(0)).scene);
    }
}
