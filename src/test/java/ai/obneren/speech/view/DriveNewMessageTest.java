package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New messages of another conversation offered and opened by voice, and of the open one read. */
@RunWith(RobolectricTestRunner.class)
public class DriveNewMessageTest extends DriveConversationTestSupport {
    public DriveNewMessageTest() {
        super("1340001005");
    }

    @Test
    public void newMessageOfAnotherConversationIsOfferedAndOpenedByVoice() throws Exception {
        String[] pair = friend("13400010058", "李四");
        enter(true, null);
        opened(pair, "李四", "今晚吃火锅吗");
        // Two messages back to back in the open conversation are both read.
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], TextMessage.obtain("几点"));
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], TextMessage.obtain("在老地方"));
        assertTrue(await(() -> spoken("几点") > 0 && spoken("在老地方") > 0));
    }
}
