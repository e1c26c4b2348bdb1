/*
 * View holder that shows a ChatListHeader's title in a TextView, for a list of ListItem entries.
 */
package ai.obneren.yogo.ui.bean;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ai.obneren.yogo.R;
import app.chat.adapter.BaseViewHolder;
import app.main.core.data.list.item.ChatListHeader;
import app.main.core.data.list.item.ListItem;

public class TitleViewHolder extends BaseViewHolder<ListItem<ChatListHeader>> {
    public TextView textView;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);

        // Looked up once here so that update does not search the view tree on every bind; the item
        // layout must contain text_title, or update fails on a null view.
        textView = (TextView) itemView.findViewById(R.id.text_title);
    }

    @Override
    public void update(ListItem<ChatListHeader> item, Context payload) {
        textView.setText(item.data.title);
    }
}
