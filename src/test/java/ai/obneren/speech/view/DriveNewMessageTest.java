package ai.obneren.speech.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New messages of another conversation offered and opened by voice. */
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
    }
}
