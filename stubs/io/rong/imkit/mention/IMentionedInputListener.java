// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

/** Told when "@" is typed in a group conversation's input; true when the app picks the member itself. */
public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
