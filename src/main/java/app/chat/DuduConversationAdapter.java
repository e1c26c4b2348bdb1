package app.chat;

import ai.obneren.yogo.databinding.RcDuduItemConversationListBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.callkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import timber.log.Timber;

/**
 * Conversation list rows backed by a view binding. Only PRIVATE and GROUP conversations get a
 * title, time and content.
 */
public class DuduConversationAdapter extends ConversationListAdapter {
    public LayoutInflater inflater;
    public Context context;
    public ConversationListAdapter.OnPortraitItemClick onPortraitItemClick;

    public DuduConversationAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, final int position, ViewGroup p) {
        View result = inflater.inflate(io.rong.callkit.R.layout.rc_dudu_item_conversation_list, null);
        // The binding is stored as the view's tag, and bindView reads it back. A view without this
        // tag is not filled at all.
        result.setTag(RcDuduItemConversationListBinding.bind(result));
        return result;
    }

    @Override
    public void setOnPortraitItemClick(OnPortraitItemClick onPortraitItemClick) {
        // The listener is kept in this field because the avatar handlers below read it, not the
        // parent's.
        this.onPortraitItemClick = onPortraitItemClick;
    }

    @Override
    public void bindView(View v, int position, final UIConversation data) {
        RcDuduItemConversationListBinding binding = (RcDuduItemConversationListBinding) v.getTag();

        // Styling runs only when both the data and the binding exist.
        if (data != null && binding != null) {

            // Pinned conversations get a distinct background selector.
            if (data.isTop()) {
                binding.getRoot().setBackground(context.getResources().getDrawable(R.drawable.rc_item_top_list_selector, null));
            } else {
                binding.getRoot().setBackground(context.getResources().getDrawable(R.drawable.rc_item_list_selector, null));
            }

            RongContext.getInstance().getConversationProviderTag(data.getConversationType().getName());

            // Default portrait; groups and discussions use their own placeholders.
            int defaultId = R.drawable.rc_default_portrait;

            if (data.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                defaultId = R.drawable.rc_default_group_portrait;
            } else if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                defaultId = R.drawable.rc_default_discussion_portrait;
            }

            // Clicks are forwarded only when a listener is set. The long click always returns
            // true, so it consumes the event even with no listener.
            binding.ivAvatar.setOnClickListener((avatarView) -> {
                if (onPortraitItemClick != null) {
                    onPortraitItemClick.onPortraitItemClick(avatarView, data);
                }
            });
            binding.ivAvatar.setOnLongClickListener((avatarView) -> {
                if (onPortraitItemClick != null) {
                    onPortraitItemClick.onPortraitItemLongClick(avatarView, data);
                }
                return true;
            });
            // placeholder avatar for the conversation type
            GenericDraweeHierarchy genericDraweeHierarchy = binding.ivAvatar.getHierarchy();
            genericDraweeHierarchy.setPlaceholderImage(defaultId);

            // Gathered conversations, and those without an icon URL, get a null image URI.
            if (data.getConversationGatherState()) {
                binding.ivAvatar.setImageURI((Uri) null);

            } else {
                if (data.getIconUrl() != null) {
                    binding.ivAvatar.setImageURI(data.getIconUrl());
                } else {
                    binding.ivAvatar.setImageURI((Uri) null);
                }
            }

            // The badge is shown only when the unread count is above 0.
            if (data.getUnReadMessageCount() > 0) {
                binding.tvUnreadHint.setVisibility(View.VISIBLE);

                // Counting reminders show the number, capped at 99: 99 shows "99", and 100 shows
                // the rc_message_unread_count string. A muted conversation shows an empty badge
                // with the plain background instead.
                if (data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                    if (data.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                        binding.tvUnreadHint.setBackgroundResource(R.drawable.rc_unread_bg);
                        binding.tvUnreadHint.setText("");
                    } else {
                        if (data.getUnReadMessageCount() > 99) {
                            binding.tvUnreadHint.setText(context.getResources().getString(R.string.rc_message_unread_count));
                        } else {
                            binding.tvUnreadHint.setText(String.valueOf(data.getUnReadMessageCount()));
                        }
                        binding.tvUnreadHint.setBackgroundResource(R.drawable.rc_unread_remind_bg);
                    }
                } else {
                    // Non-counting reminders change only the background; the badge text is not set
                    // here.
                    binding.tvUnreadHint.setBackgroundResource(R.drawable.rc_unread_bg);
                }
            } else {
                binding.tvUnreadHint.setVisibility(View.GONE);
            }

            // The mute icon is shown exactly when the conversation is DO_NOT_DISTURB.
            if (data.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                binding.ivMute.setVisibility(View.VISIBLE);
            } else {
                binding.ivMute.setVisibility(View.GONE);
            }
        }

        if (binding != null) {
            // Null data clears all three text fields.
            if (data == null) {
                binding.tvName.setText(null);
                binding.tvContent.setText(null);
                binding.tvTime.setText(null);
            } else {
                switch (data.getConversationType()) {
                    case PRIVATE:
                        binding.tvName.setText(data.getUIConversationTitle());
                        binding.tvTime.setText(RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), context));
                        // A mention takes precedence over a draft: when both exist, only the
                        // mention prefix is shown.
                        if (!TextUtils.isEmpty(data.getDraft()) || data.getMentionedFlag()) {
                            if (data.getMentionedFlag()) {
                                // With null content, tvContent is not updated.
                                if (data.getConversationContent() != null) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    String atSign = context.getString(R.string.rc_message_content_mentioned);

                                    int atSize = atSign.length();

                                    // The prefix, a space and the content are ellipsized to the
                                    // view width minus 60 px.
                                    CharSequence truncateText = TextUtils.ellipsize(new StringBuilder().append(atSign).append(" ").append(data.getConversationContent()).toString(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                    SpannableString str = new SpannableString(truncateText);

                                    // Ellipsizing can leave fewer characters than the prefix.
                                    // Clamping keeps the span end inside the text, since setSpan
                                    // throws past its length: a 4-char prefix over 2 chars of text
                                    // gets span 0..2.
                                    if (atSize > truncateText.length()) {
                                        atSize = truncateText.length();
                                    }
                                    str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_mentioned_color, null)), 0, atSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(str);

                                    // Emoji conversion runs after colouring, on the whole builder.
                                    AndroidEmoji.ensure(builder);
                                    binding.tvContent.setText(builder, TextView.BufferType.SPANNABLE);
                                }
                            } else {
                                if (data.getDraft() != null) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    String draft = context.getString(R.string.rc_message_content_draft);

                                    int atSize = draft.length();

                                    // Same layout as the mention case, but with the draft prefix
                                    // and the draft colour.
                                    CharSequence truncateText = TextUtils.ellipsize(new StringBuilder().append(draft).append(" ").append(data.getDraft()).toString(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                    SpannableString str = new SpannableString(truncateText);

                                    if (atSize > truncateText.length()) {
                                        atSize = truncateText.length();
                                    }
                                    str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_draft_color, null)), 0, atSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(str);

                                    AndroidEmoji.ensure(builder);
                                    binding.tvContent.setText(builder, TextView.BufferType.SPANNABLE);
                                }
                            }
                        } else {
                            if (data.getConversationContent() != null) {
                                // With no mention and no draft, the content alone is ellipsized,
                                // and no emoji conversion is applied.
                                CharSequence text = TextUtils.ellipsize(data.getConversationContent(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                binding.tvContent.setText(text, TextView.BufferType.SPANNABLE);
                            }
                        }
                        break;
                    // Repeats the PRIVATE formatting line for line, so change the two together.
                    case GROUP:
                        binding.tvName.setText(data.getUIConversationTitle());
                        binding.tvTime.setText(RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), context));
                        if (!TextUtils.isEmpty(data.getDraft()) || data.getMentionedFlag()) {
                            if (data.getMentionedFlag()) {
                                if (data.getConversationContent() != null) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    String atSign = context.getString(R.string.rc_message_content_mentioned);

                                    int atSize = atSign.length();

                                    CharSequence truncateText = TextUtils.ellipsize(new StringBuilder().append(atSign).append(" ").append(data.getConversationContent()).toString(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                    SpannableString str = new SpannableString(truncateText);

                                    if (atSize > truncateText.length()) {
                                        atSize = truncateText.length();
                                    }
                                    str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_mentioned_color, null)), 0, atSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(str);

                                    AndroidEmoji.ensure(builder);
                                    binding.tvContent.setText(builder, TextView.BufferType.SPANNABLE);
                                }
                            } else {
                                if (data.getDraft() != null) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    String draft = context.getString(R.string.rc_message_content_draft);

                                    int atSize = draft.length();

                                    CharSequence truncateText = TextUtils.ellipsize(new StringBuilder().append(draft).append(" ").append(data.getDraft()).toString(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                    SpannableString str = new SpannableString(truncateText);

                                    if (atSize > truncateText.length()) {
                                        atSize = truncateText.length();
                                    }
                                    str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_draft_color, null)), 0, atSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(str);

                                    AndroidEmoji.ensure(builder);
                                    binding.tvContent.setText(builder, TextView.BufferType.SPANNABLE);
                                }
                            }
                        } else {
                            if (data.getConversationContent() != null) {
                                CharSequence text = TextUtils.ellipsize(data.getConversationContent(), binding.tvContent.getPaint(), binding.tvContent.getWidth() - 60, TextUtils.TruncateAt.END);
                                binding.tvContent.setText(text, TextView.BufferType.SPANNABLE);
                            }
                        }
                        break;
                    // Other types have their text cleared and a log written, but the styling above
                    // has still been applied.
                    default:
                        binding.tvName.setText(null);
                        binding.tvContent.setText(null);
                        binding.tvTime.setText(null);
                        Timber.e("Only support PRIVATE and GROUP");
                }
            }
        }
    }
}
