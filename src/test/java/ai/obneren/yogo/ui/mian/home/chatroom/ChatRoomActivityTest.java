package ai.obneren.yogo.ui.mian.home.chatroom;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.enterChatRoom;
import static ai.obneren.yogo.SocialTestSupport.send;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.client.main.data.remote.ChatRoomRepository;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text chat room (type 1), entered from a room tile. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {
    /** Job 3: join from a tile, read and write in the room's chat, leave with back. */
    @Test
    public void memberJoinsChatsAndLeavesWithBack() throws Exception {
        String host = login("13500000301", "Host");
        String roomId = chatRoom("车友会", null);
        login("13500000302", "Rider");
        Activity room = enterChatRoom(roomId);
        assertTrue(room instanceof ChatRoomActivity);
        assertEquals(1, ChatRoomRepository.getInstance().getChatRoomInfo(roomId).blockingFirst().total);

        RongIMClient.routeMessage(host, Conversation.ConversationType.CHATROOM, roomId, TextMessage.obtain("欢迎新朋友"));
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "欢迎新朋友")));
        send(room, "大家好");
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "大家好")));

        room.onBackPressed();
        assertTrue(await(room::isFinishing));
        assertEquals(0, ChatRoomRepository.getInstance().getChatRoomInfo(roomId).blockingFirst().total);
    }
}
