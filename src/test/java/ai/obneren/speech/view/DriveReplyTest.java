/*
 * With a friend's conversation open in drive mode, the driver says 回复 (reply), and sentAsVoice
 * checks that the reply reaches pair[1] as a voice message.
 */
package ai.obneren.speech.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A spoken reply to the current conversation. */
@RunWith(RobolectricTestRunner.class)
public class DriveReplyTest extends DriveConversationTestSupport {
    public DriveReplyTest() {
        super("1340001004");
    }

    @Test
    public void replyGoesToTheCurrentConversation() throws Exception {
        String[] pair = friend("13400010046", "赵六");
        enter(true, null);
        opened(pair, "赵六", "今晚吃火锅吗");
        say("回复");
        assertTrue(sentAsVoice(pair[1], "好的马上到"));
    }
}
