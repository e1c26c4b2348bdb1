// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.mention;

import android.widget.EditText;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/** Mentions in the input of the open conversation. */
public class RongMentionManager {
    private static final RongMentionManager instance = new RongMentionManager();
    private IMentionedInputListener listener;
    private EditText input;

    public static RongMentionManager getInstance() {
        return instance;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    /** The input of the conversation now shown (set by the input bar). */
    public void setInput(EditText input) {
        this.input = input;
    }

    /** "@" was typed in a conversation's input: asks the app's listener. */
    public void onAtTyped(Conversation.ConversationType type, String targetId) {
        if (listener != null && type == Conversation.ConversationType.GROUP) {
            listener.onMentionedInput(type, targetId);
        }
    }

    /** Completes the typed "@" with the member's name. */
    public void mentionMember(UserInfo userInfo) {
        if (input == null || userInfo == null) {
            return;
        }
        int at = input.getSelectionStart();
        input.getText().insert(at < 0 ? input.length() : at, userInfo.getName() + " ");
    }
}
