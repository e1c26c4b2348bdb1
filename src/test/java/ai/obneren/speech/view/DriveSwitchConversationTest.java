/*
 * Checks that spoken 上一个 and 下一个 move between two open conversations, by the reply naming the
 * current contact.
 */
package ai.obneren.speech.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The previous and next conversation by voice. */
@RunWith(RobolectricTestRunner.class)
public class DriveSwitchConversationTest extends DriveConversationTestSupport {
    public DriveSwitchConversationTest() {
        super("1340001007");
    }

    @Test
    public void previousAndNextSwitchBetweenConversations() throws Exception {
        // Both numbers begin with the string handed to the constructor.
        String[] first = friend("13400010075", "孙七");
        String[] second = friend("13400010074", "周八");
        enter(true, null);
        // They are opened in this order, so the second is current and 上一个 lands on the first, 孙七.
        opened(first, "孙七", "今晚吃火锅吗");
        opened(second, "周八", "明天去钓鱼");
        say("上一个");
        assertTrue(replied("当前会话是联系人孙七"));
        say("下一个");
        assertTrue(replied("当前会话是联系人周八"));
    }
}
