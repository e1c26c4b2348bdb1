package ai.obneren.speech.task;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.session.Session;
import ai.obneren.speech.view.DriveModeTestSupport;
import ai.obneren.speech.view.RefinedSpeechFragment;
import ai.obneren.speech.view.SpeechPresenter;

import android.content.Intent;

import device.gesture.KeyGestureBinding;
import device.gesture.PressGesture;
import device.keys.ButtonKey;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Drive mode driven by the button's keys, broadcast as BleService broadcasts them, in conversations with friends. */
public abstract class ButtonKeyTestSupport extends DriveModeTestSupport {
    protected ButtonKeyTestSupport(String phones) {
        super(phones);
    }

    protected void press(ButtonKey key, PressGesture gesture) {
        activity.sendBroadcast(new Intent("ai.obneren.yogo.bluetooth.ACTION_BUTTON")
                .putExtra("ai.obneren.yogo.bluetooth.ACTION_BUTTON", new KeyGestureBinding(key, gesture)));
    }

    /** The conversation the assistant is in, by name (null when none). */
    protected String current() {
        Session session = mainTask().getSessionManager().sessionNavigator.getCurrentSession();
        return session == null ? null : session.getSessionInfo().getDisplayName();
    }

    protected MainTask mainTask() {
        return ((SpeechPresenter) activity.findFragment(RefinedSpeechFragment.class).presenter).getMainTask();
    }

    /** The friend's message arrives; the driver opens it when asked. */
    protected void opened(String[] driverAndFriend, String name) throws Exception {
        RongIMClient.routeMessage(driverAndFriend[1], Conversation.ConversationType.PRIVATE, driverAndFriend[0],
                TextMessage.obtain("到哪了"));
        assertTrue(replied("你有来自" + name + "的消息"));
        answer("打开");
        assertTrue(await(() -> name.equals(current())));
    }
}
