/*
 * Checks that a conversation opened in one drive-mode session is still in the carousel of the
 * next. After 吴九's message is opened and the screen is destroyed, saying 下一个 in a new session
 * lands on 吴九.
 */
package ai.obneren.speech.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversation carousel kept from one drive session to the next. */
@RunWith(RobolectricTestRunner.class)
public class DriveCarouselTest extends DriveConversationTestSupport {
    public DriveCarouselTest() {
        super("1340001008");
    }

    @Test
    public void conversationIsBackInTheNextDriveSession() throws Exception {
        String[] pair = friend("13400010083", "吴九");
        enter(true, null);
        opened(pair, "吴九", "今晚吃火锅吗");
        // Destroying the screen ends the first session, so the second enter starts from scratch.
        controller.pause().stop().destroy();
        enter(true, null);
        say("下一个");
        assertTrue(replied("当前会话是联系人吴九"));
    }
}
