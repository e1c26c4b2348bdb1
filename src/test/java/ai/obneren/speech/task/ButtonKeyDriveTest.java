package ai.obneren.speech.task;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import device.gesture.PressGesture;
import device.keys.ButtonKey;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button's keys in drive mode: an open picker takes them first, the slider switches, the second key leaves. */
@RunWith(RobolectricTestRunner.class)
public class ButtonKeyDriveTest extends ButtonKeyTestSupport {
    private static final String DRIVER = "13400030301";

    public ButtonKeyDriveTest() {
        super("1340003030");
    }

    @Test
    public void keysPickAConversationSwitchBackAndLeaveIt() throws Exception {
        String[] zhang = friends(DRIVER, "司机", "13400030309", "张三");
        String[] li = friends(DRIVER, "司机", "13400030308", "李四");
        enter(true, null);
        opened(zhang, "张三");
        heard.clear();
        RongIMClient.routeMessage(li[1], Conversation.ConversationType.PRIVATE, li[0], TextMessage.obtain("出发了吗"));
        assertTrue(replied("你有来自李四的消息"));
        // Asked, the driver answers with the main key: the open picker takes it first.
        assertTrue(await(() -> heard.contains("listening")));
        press(ButtonKey.MAIN, PressGesture.CLICK);
        assertTrue(await(() -> "李四".equals(current())));
        press(ButtonKey.SLIDER_UP, PressGesture.CLICK);
        assertTrue(replied("当前会话是联系人张三"));
        press(ButtonKey.SECOND, PressGesture.CLICK);
        assertTrue(await(() -> !"张三".equals(current())));
    }
}
