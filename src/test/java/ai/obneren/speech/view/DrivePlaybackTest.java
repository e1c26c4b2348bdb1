package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New messages of the current conversation read out. */
@RunWith(RobolectricTestRunner.class)
public class DrivePlaybackTest extends DriveConversationTestSupport {
    public DrivePlaybackTest() {
        super("1340001006");
    }

    @Test
    public void newMessageOfTheCurrentConversationIsPlayedAtOnce() throws Exception {
        String[] pair = friend("13400010067", "王五");
        enter(true, null);
        opened(pair, "王五", "今晚吃火锅吗");
        long before = spoken("老地方见");
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], TextMessage.obtain("老地方见"));
        assertTrue(await(() -> spoken("老地方见") > before));
    }
}
