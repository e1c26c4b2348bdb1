/*
 * Renders NoticeMessage items as a chat bubble with a title and a body. newView inflates the
 * layout and caches both text views in a holder stored as the view tag. bindView fetches that
 * holder, fills in the texts and styles the bubble by message direction.
 */
package app.message.provider;

import ai.obneren.yogo.ui.wechat.view.NoticeMessage;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Registered with the portrait shown, without a progress indicator and without a sender-name
 * prefix in the summary.
 */
@ProviderTag(messageContent = NoticeMessage.class, showProgress = false, showSummaryWithName = false, showPortrait = true)
public class NoticeMessageProvider extends IContainerItemProvider.MessageProvider<NoticeMessage> {

    /**
     * Caches the title and body views so each bind skips findViewById.
     */
    private static class NoticeViewHolder {
        AppCompatTextView titleView;
        AppCompatTextView contentView;
    }

    @Override
    public void bindView(View v, int position, NoticeMessage content, UIMessage message) {
        NoticeMessage noticeMessage = content;
        // Relies on the tag set in newView, so the view must have been created by this provider.
        NoticeViewHolder holder = (NoticeViewHolder) v.getTag();
        if (noticeMessage != null) {
            if (!TextUtils.isEmpty(noticeMessage.getContent())) {
                holder.contentView.setText(noticeMessage.getContent());
            }
            if (!TextUtils.isEmpty(noticeMessage.getTitle())) {
                holder.titleView.setText(noticeMessage.getTitle());
            }
        }

        // Sent notices get white text on the sent bubble, and received ones dark grey on the
        // received bubble. Any other direction keeps the current styling.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.contentView.setTextColor(Color.WHITE);
            holder.titleView.setTextColor(Color.WHITE);
            v.setBackgroundResource(R.drawable.bg_bubble_sent);
        } else if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            v.setBackgroundResource(R.drawable.bg_bubble_received);
            holder.contentView.setTextColor(Color.parseColor("#FF333333"));
            holder.titleView.setTextColor(Color.parseColor("#FF333333"));
        }
    }

    @Override
    public Spannable getContentSummary(NoticeMessage data) {
        // No list summary text is supplied for notices.
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_dudu_item_notice_message, null);
        NoticeViewHolder holder = new NoticeViewHolder();
        holder.titleView = view.findViewById(R.id.tv_title);
        holder.contentView = view.findViewById(R.id.tv_content);
        // The holder tag lets bindView reuse the looked-up views when this row is recycled.
        view.setTag(holder);
        return view;
    }

    /**
     * Tapping a notice does nothing.
     */
    @Override
    public void onItemClick(View view, int position, NoticeMessage content, UIMessage message) {
    }
}
