// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

/** Rows of the conversation list: by default the title over the latest message's summary. */
public class ConversationListAdapter extends BaseAdapter<UIConversation> {
    private OnPortraitItemClick onPortraitItemClick;

    public ConversationListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        ((TextView) v).setText(data.getUIConversationTitle() + "\n" + (data.getConversationContent() == null ? "" : data.getConversationContent()));
        v.setOnLongClickListener(view -> onPortraitItemClick != null && onPortraitItemClick.onPortraitItemLongClick(view, data));
    }

    public void setOnPortraitItemClick(OnPortraitItemClick onPortraitItemClick) {
        this.onPortraitItemClick = onPortraitItemClick;
    }

    public interface OnPortraitItemClick {
        void onPortraitItemClick(View v, UIConversation data);

        boolean onPortraitItemLongClick(View v, UIConversation data);
    }
}
