/*
 * Shows one row per pending mic-seat applicant, with avatar, nickname and an agree button, and
 * hands the tapped applicant to an OnAgreeListener. Rows come from the base adapter's items, and
 * the effect of agreeing is left to whoever sets the listener.
 */
package app.live.micseat;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.digit.input.ItemViewHolder;
import app.common.AppUtils;

public class MicApplyAdapter extends BaseRecyclerAdapter<RoomMember> {

    /**
     * Null until setListener or a direct assignment sets it; taps are ignored while it is null.
     */
    public OnAgreeListener listener;

    public MicApplyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_rank);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        RoomMember member = items.get(position);

        setItemBackground(viewHolder, position);

        SimpleDraweeView avatar = viewHolder.findView(R.id.iv_Header);
        AppUtils.setImageUrl(avatar, member.getAvatar());
        viewHolder.setText(R.id.tv_Username, member.getNickname());

        // The agree label is written on every bind, so a recycled row always carries it.
        viewHolder.setText(R.id.tv_IntoRoom, "同意上麦");
        View okButton = viewHolder.findView(R.id.tv_IntoRoom);
        // The lambda captures the member bound to this row, so the callback receives that
        // applicant rather than one looked up by position when the tap happens.
        AppUtils.setThrottledClickListener(okButton, v -> {
            if (listener != null) {
                listener.onAgree(member);
            }
        });
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    public interface OnAgreeListener {
        void onAgree(RoomMember member);
    }
}
