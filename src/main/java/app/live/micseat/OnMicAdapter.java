/*
 * Lists the users who hold mic seats, each with avatar, nickname, seat number and a button to take
 * them off the seat. The button only forwards the user id to the removeSubject consumer; the
 * owning fragment decides what removal does.
 */
package app.live.micseat;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.UserMicrophone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.digit.input.ItemViewHolder;
import app.common.AppUtils;

import io.reactivex.functions.Consumer;

public class OnMicAdapter extends BaseRecyclerAdapter<UserMicrophone> {

    /**
     * Receives the userId of the tapped row; OnMicFragment assigns it in initView.
     */
    public Consumer<String> removeSubject;

    public OnMicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_rank2);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        UserMicrophone member = items.get(position);

        setItemBackground(viewHolder, position);

        SimpleDraweeView avatar = viewHolder.findView(R.id.iv_Header);
        AppUtils.setImageUrl(avatar, member.getAvatar());
        viewHolder.setText(R.id.tv_Username, member.getNickname());

        viewHolder.setText(R.id.tv_IntoRoom, "抱下麦");
        // The seat sequence is converted to text for display.
        viewHolder.setText(R.id.tv_home, String.valueOf(member.getSeq()));
        View quitButton = viewHolder.findView(R.id.tv_IntoRoom);
        AppUtils.setThrottledClickListener(quitButton, v -> {
            // The member is captured when the row is bound, so the id sent is that of the row as
            // it was bound.
            AppUtils.invokeConsumerSafely(removeSubject, member.userId);
        });
    }
}
