// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** Message rows of a conversation: each drawn by the provider registered for its content type. */
public class MessageListAdapter extends BaseAdapter<UIMessage> {
    /** Draws content types no provider is registered for: their object name. */
    private static final IContainerItemProvider.MessageProvider<MessageContent> UNKNOWN = new IContainerItemProvider.MessageProvider<MessageContent>() {
        @Override
        public View newView(Context context, ViewGroup group) {
            return new TextView(context);
        }

        @Override
        public void bindView(View v, int position, MessageContent content, UIMessage message) {
            ((TextView) v).setText(getContentSummary(content));
        }

        @Override
        public Spannable getContentSummary(MessageContent data) {
            return new SpannableString("[" + (data == null ? "" : data.getClass().getSimpleName()) + "]");
        }

        @Override
        public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        }
    };

    public MessageListAdapter(Context context) {
        super(context);
    }

    private static IContainerItemProvider.MessageProvider providerOf(UIMessage message) {
        RongContext context = RongContext.getInstance();
        IContainerItemProvider.MessageProvider provider = context == null || message.getContent() == null ? null
                : context.getMessageTemplate(message.getContent().getClass());
        return provider != null ? provider : UNKNOWN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean reusable = convertView != null && convertView.getTag() == providerOf(getItem(position));
        return super.getView(position, reusable ? convertView : null, parent);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        IContainerItemProvider.MessageProvider provider = providerOf(getItem(position));
        // Each row here holds only the provider's view, aligned to the start or end by message
        // direction. IMKit's message rows also show the sender's portrait, name and sending
        // status.
        LinearLayout row = new LinearLayout(context);
        row.setTag(provider);
        row.addView(provider.newView(context, row));
        return row;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindView(View v, final int position, final UIMessage data) {
        LinearLayout row = (LinearLayout) v;
        row.setGravity(data.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        final IContainerItemProvider.MessageProvider provider = (IContainerItemProvider.MessageProvider) row.getTag();
        View content = row.getChildAt(0);
        provider.bindView(content, position, data);
        content.setOnClickListener(view -> provider.onItemClick(view, position, data.getContent(), data));
    }
}
