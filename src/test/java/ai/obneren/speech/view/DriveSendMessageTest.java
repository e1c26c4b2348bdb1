/*
 * Checks that a spoken request naming a friend ends with a voice message sent to that friend,
 * through DriveConversationTestSupport's steps.
 */
package ai.obneren.speech.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voice message sent to a friend named by voice. */
@RunWith(RobolectricTestRunner.class)
public class DriveSendMessageTest extends DriveConversationTestSupport {
    public DriveSendMessageTest() {
        super("1340001001");
    }

    @Test
    public void messageToAFriendByNameIsRecordedAndSent() throws Exception {
        // Element 1 of friend's result is what sentAsVoice is checked against.
        String friend = friend("13400010019", "张三")[1];
        enter(true, null);
        say("给张三发消息");
        assertTrue(sentAsVoice(friend, "今晚吃火锅"));
    }
}
