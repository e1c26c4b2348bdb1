/*
 * Binds one selectable user row: it shows the user's remark or nickname, loads the avatar with
 * Glide and draws the check mark from the item's checkState. On a tap the row hands the item to
 * the callback, which is where the state changes, then redraws the mark from the item. The row
 * never changes checkState itself.
 */
package app.chat.adapter;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.contact.select.UserListCallback;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.CheckState;

import com.bumptech.glide.Glide;

/**
 * A friend row with a check mark: a tap goes to the callback, which toggles the item's state,
 * and the mark follows it.
 */
public class CheckableViewHolder extends BaseViewHolder<ChatListUserItem<User>> {
    public final UserListCallback callback;
    public final ImageView checkView;
    public final ImageView portraitView;
    public final TextView nameView;

    public CheckableViewHolder(@NonNull View itemView, UserListCallback callback) {
        super(itemView);
        this.callback = callback;
        checkView = itemView.findViewById(R.id.cb_select);
        portraitView = itemView.findViewById(R.id.iv_portrait);
        nameView = itemView.findViewById(R.id.tv_friendname);
    }

    @Override
    public void update(ChatListUserItem<User> item, Context context) {
        User user = item.data;
        nameView.setText(user.getRemarkOrNick());
        Glide.with(context).load(user.getAvatar()).into(portraitView);
        showState(item);
        // The listener is set again on every bind, so a recycled row always acts on the item it
        // shows now.
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUserItemClicked(item);
            }
            // The mark is read again after the callback, so it shows whatever state the callback
            // left; with no callback, a tap changes nothing.
            showState(item);
        });
    }

    private void showState(ChatListUserItem<User> item) {
        checkView.setSelected(item.checkState == CheckState.CHECKED);
        // Only CHECKED is fully opaque. Every other state, including an unchecked one, is drawn at
        // 0.3 alpha.
        checkView.setAlpha(item.checkState == CheckState.CHECKED ? 1f : 0.3f);
    }
}
