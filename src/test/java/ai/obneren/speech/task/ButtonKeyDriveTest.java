package ai.obneren.speech.task;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.core.task.task.WaitWakeupTask;
import ai.obneren.speech.session.GotoPreviousSessionTask;

import app.command.state.AbstractTask;
import app.command.state.TaskRecord;
import app.command.state.TaskState;

import device.gesture.KeyGestureBinding;
import device.gesture.PressGesture;
import device.keys.ButtonKey;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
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
        // Keys act once the assistant waits for the wake word again.
        assertTrue(await(() -> runs(WaitWakeupTask.class)));
        press(ButtonKey.SECOND, PressGesture.CLICK);
        assertTrue(await(() -> !"张三".equals(current()) && runs(WaitWakeupTask.class)));
        // Drive mode closed while the slider's switch waits for the main looper (held here) stops the switch;
        // the key goes to the bus as the key broadcast's receiver posts it, without running the looper.
        EventBus.getDefault().post(new KeyGestureBinding(ButtonKey.SLIDER_UP, PressGesture.CLICK));
        for (long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1); !runs(GotoPreviousSessionTask.class) && System.nanoTime() < end; ) Thread.sleep(10);
        AbstractTask task = mainTask().getCurSchedule().getTask();
        controller.pause().stop().destroy();
        controller = null;
        assertEquals(TaskState.STOPPED, task.getState());
    }

    /** Whether the assistant runs a task of the type. */
    private boolean runs(Class<? extends AbstractTask> type) {
        TaskRecord record = mainTask().getCurSchedule();
        return record != null && type.isInstance(record.getTask()) && record.getTask().getState() == TaskState.RUNNING;
    }
}
