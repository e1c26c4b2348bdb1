/*
 * Runnable that scrolls the ChatConversationFragment message list to its end. It takes touch
 * focus, then selects position getCount().
 */
package app.chat.conversation;

import android.widget.ListView;

public class ConversationBottomScroller implements Runnable {
    public final ChatConversationFragment fragment;

    public ConversationBottomScroller(ChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.messageList.requestFocusFromTouch();
        fragment.messageList.setSelection(fragment.messageList.getCount());
    }
}
