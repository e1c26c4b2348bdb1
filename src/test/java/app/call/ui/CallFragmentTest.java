/*
 * Runs a voice call between two accounts in one process. The callee logs in first so its session
 * and IM token can be saved, then the caller logs in and shows CallFragment as caller. Ear,
 * registered on the default EventBus, records the incoming call once the callee's IM connects and
 * the disconnect after hang-up. The callee's CallFragment is built from the session carried by
 * that incoming event. A second test checks that a callee screen without a session closes.
 */
package app.call.ui;

import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.R;

import app.chat.ImManager;

import call.event.CallDisconnectEvent;

import io.rong.callkit.ReceivedCallEvent;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voice call: the caller rings, the callee's IM announces it, the callee answers and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class CallFragmentTest {
    /** What the speech screen hears on the app's EventBus. */
    public static class Ear {
        /**
         * The subscriber methods set these fields, and the test polls them with await.
         */
        ReceivedCallEvent incoming;
        CallDisconnectEvent ended;

        @Subscribe
        public void on(ReceivedCallEvent event) {
            incoming = event;
        }

        @Subscribe
        public void on(CallDisconnectEvent event) {
            ended = event;
        }
    }

    @Test
    public void calleeAnswersTheRingingCallAndHangsUp() throws Exception {
        String callee = login("13900000492", "Callee");
        // The callee's session and IM token are saved here because the caller's login below
        // replaces them.
        String[] calleeSession = session();
        String calleeIm = GlobalContact.token;
        String caller = login("13900000491", "Caller");
        Bundle out = new Bundle();
        out.putString("TARGET_ID", callee);
        out.putSerializable("CONVERSATION_TYPE", Conversation.ConversationType.PRIVATE);
        out.putBoolean("IS_CALLER", true);
        CallFragment ringing = show(CallFragment.class, out);
        // While ringing, the caller's screen shows the callee's nick and the waiting text.
        assertTrue(await(() -> shows(ringing.getView(), "Callee") && shows(ringing.getView(), "等待对方接受邀请")));

        Ear ear = new Ear();
        // Ear is registered before the callee's IM connects, so the incoming-call event cannot be
        // missed.
        EventBus.getDefault().register(ear);
        try {
            // Restores the callee's saved session so the connect and the answer run as the callee.
            use(calleeSession);
            ImManager.connect(calleeIm); // the callee's IM connects and hears the call
            assertTrue(await(() -> ear.incoming != null));
            assertEquals(caller, ear.incoming.session.getCallerUserId());
            Bundle in = new Bundle();
            // Passing the event's session makes this screen answer that call instead of placing a
            // new one.
            in.putParcelable("RONG_CALL_SESSION", ear.incoming.session);
            in.putBoolean("IS_CALLER", false);
            CallFragment answered = show(CallFragment.class, in);
            // connected: the call timer replaces "connecting"
            assertTrue(await(() -> shows(answered.getView(), "Caller") && !shows(answered.getView(), "连接中")));

            tap(answered.getView().findViewById(R.id.ivHangUp));
            assertTrue(await(() -> ear.ended != null));
        } finally {
            // Unregistering in finally keeps this Ear off the default bus for later tests, even
            // when an assertion fails.
            EventBus.getDefault().unregister(ear);
        }
    }

    @Test
    public void aCalleeScreenWithoutACallCloses() throws Exception {
        login("13900000493", "Callee");
        Bundle in = new Bundle();
        in.putBoolean("IS_CALLER", false);
        CallFragment screen = show(CallFragment.class, in);
        // show may return null, or the fragment may remove itself later; either one counts as
        // closed.
        assertTrue(screen == null || await(() -> !screen.isAdded()));
    }
}
