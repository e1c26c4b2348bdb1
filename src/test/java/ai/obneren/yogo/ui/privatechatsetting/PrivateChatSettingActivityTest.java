/*
 * Robolectric test of a private chat's settings screen. Alice opens a chat with Bob, sends a
 * message and opens the settings screen from the chat. She switches on pin and do-not-disturb, and
 * both are checked against the conversation the IM reports. Clearing the history must show the
 * success toast and leave no latest message. The conversation helper turns the IM's callback
 * lookup into a blocking call, and the test calls it repeatedly inside await predicates.
 */
package ai.obneren.yogo.ui.privatechatsetting;

import static ai.obneren.yogo.SocialTestSupport.openConversation;
import static ai.obneren.yogo.SocialTestSupport.send;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.R;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A private chat's settings (job 22): pin, do-not-disturb and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatSettingActivityTest {

    /** The signed-in user's conversation with the other user, as the IM keeps it. */
    private static Conversation conversation(String with) {
        // Single-element arrays let the anonymous callback write results that this method reads
        // after the wait.
        Conversation[] found = new Conversation[1];
        boolean[] done = {false};
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, with, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                found[0] = conversation;
                done[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                // An error still ends the wait but leaves found null, so callers get null both for
                // a failed lookup and for a missing conversation.
                done[0] = true;
            }
        });
        try {
            await(() -> done[0]);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found[0];
    }

    @Test
    public void pinsMutesAndClearsTheChat() throws Exception {
        String bob = login("13888000011", "Bob");
        login("13888000012", "Alice");
        Activity chat = openConversation(Conversation.ConversationType.PRIVATE, bob, "Bob");
        send(chat, "hello bob");
        // Waits until the sent text is the conversation's latest message, so clearing the history
        // later has something to remove.
        assertTrue(await(() -> conversation(bob) != null && conversation(bob).getLatestMessage() != null));
        tapLater(chat.findViewById(R.id.tv_add_friend));
        PrivateChatSettingActivity settings = (PrivateChatSettingActivity) next(chat);
        assertTrue(await(() -> "Bob".equals(settings.mName.getText().toString())));

        tap(settings.mTopSwitch);
        tap(settings.mNotifySwitch);
        // The do-not-disturb status is read directly, only after the pin has been seen to take
        // effect.
        assertTrue(await(() -> conversation(bob).isTop()));
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, conversation(bob).getNotificationStatus());

        tapLater(settings.findViewById(R.id.clean_history_fl));
        // The clear-history confirmation is found as whichever fragment is a DialogFragment, and
        // its delete label is tapped in that dialog's window.
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                tap(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), settings.getString(R.string.chat_setting_delete_chat_log));
            }
        }
        assertTrue(await(() -> settings.getString(R.string.toast_clean_history_message_success).equals(ShadowToast.getTextOfLatestToast())));
        // Either outcome passes: the conversation is gone, or it remains with no latest message.
        assertEquals(null, conversation(bob) == null ? null : conversation(bob).getLatestMessage());
    }
}
