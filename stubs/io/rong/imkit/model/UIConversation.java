// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.model;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import io.rong.imkit.RongContext;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/** A conversation as a row of the conversation list, with its title, portrait and summary resolved. */
public class UIConversation {
    public enum UnreadRemindType {
        REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private final Conversation conversation;
    private final boolean gathered;
    private final String title;
    private final Uri iconUrl;
    private final Spannable content;
    private final boolean mentioned;

    /** gathered: the row stands for every conversation of its type. */
    @SuppressWarnings("unchecked")
    public UIConversation(Conversation conversation, boolean gathered) {
        this.conversation = conversation;
        this.gathered = gathered;
        String name = null;
        Uri portrait = null;
        if (gathered) {
            name = conversation.getConversationType().getName();
        } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            name = group == null ? null : group.getName();
            portrait = group == null ? null : group.getPortraitUri();
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            name = user == null ? null : user.getName();
            portrait = user == null ? null : user.getPortraitUri();
        }
        title = name != null ? name : conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
        iconUrl = portrait;
        MessageContent latest = conversation.getLatestMessage();
        IContainerItemProvider.MessageProvider provider = latest == null || RongContext.getInstance() == null ? null
                : RongContext.getInstance().getMessageTemplate(latest.getClass());
        Spannable summary = provider == null ? null : provider.getContentSummary(latest);
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        if (summary != null && tag != null && tag.showSummaryWithName() && conversation.getConversationType() == Conversation.ConversationType.GROUP
                && conversation.getSenderUserId() != null) {
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(conversation.getSenderUserId());
            summary = new SpannableStringBuilder(sender != null ? sender.getName() : conversation.getSenderUserId()).append(": ").append(summary);
        }
        content = summary != null ? summary : latest == null ? null : new SpannableString("");
        String me = RongIMClient.getInstance().getCurrentUserId();
        UserInfo self = me == null ? null : RongUserInfoManager.getInstance().getUserInfo(me);
        // This stub sets the mention flag by looking for "@" plus the current user's name in the
        // latest unread text, unlike IMKit, which takes it from the conversation's mentioned
        // count.
        mentioned = conversation.getUnreadMessageCount() > 0 && latest instanceof TextMessage && self != null
                && ((TextMessage) latest).getContent() != null && ((TextMessage) latest).getContent().contains("@" + self.getName());
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    public boolean getConversationGatherState() {
        return gathered;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public UnreadRemindType getUnReadType() {
        return gathered ? UnreadRemindType.REMIND_ONLY : UnreadRemindType.REMIND_WITH_COUNTING;
    }

    public Conversation.ConversationNotificationStatus getNotificationStatus() {
        return conversation.getNotificationStatus();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public String getDraft() {
        return conversation.getDraft();
    }

    /** The latest unread text names the current user with "@". */
    public boolean getMentionedFlag() {
        return mentioned;
    }

    public Spannable getConversationContent() {
        return content;
    }
}
