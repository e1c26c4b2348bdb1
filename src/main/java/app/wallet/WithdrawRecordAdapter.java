/*
 * Renders withdrawal records as rows. Each bind fills in the creation time, account title and
 * signed amount, shows the payment time only for paid rows, and styles the action label by status.
 * The status codes follow the inline note: 0 in payment, 1 paid, -1 and -2 rejected. Rejected rows
 * become clickable and open a non-cancelable tip dialog through the FragmentManager passed in.
 */
package app.wallet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.chooser.TipDialog;
import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WithdrawRecordAdapter extends RecordAdapter<WithdrawRecordItem> {
    /**
     * Used to show the rejection dialog from a row click.
     */
    public FragmentManager fragmentManager;
    public WithdrawRecordAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public String getTitle(WithdrawRecordItem item) {
        return null;
    }

    @Override
    public long getTime(WithdrawRecordItem item) {
        return 0;
    }

    @Override
    public int getAmountColor(WithdrawRecordItem item) {
        return 0;
    }

    @Override
    public String getAmount(WithdrawRecordItem item) {
        return null;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_wallet_withdraw);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WithdrawRecordItem item = items.get(position);
        // Both timestamps are millisecond values formatted in this pattern with the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        holder.setText(R.id.tv_created, context.getString(R.string.wallet_create_time, format.format(new Date(item.createTime))));
        holder.setTextColor(R.id.tv_created, context.getResources().getColor(R.color.text_white_dim));
        AppCompatTextView tvPayed = holder.findView(R.id.tv_payed);
        // Only paid rows show a payment time; every other status hides the view with GONE, so it
        // takes no space.
        if (item.status == 1) {
            tvPayed.setVisibility(View.VISIBLE);
            tvPayed.setText(context.getString(R.string.wallet_payed_time, format.format(new Date(item.payTime))));
            tvPayed.setTextColor(context.getResources().getColor(R.color.text_white_dim));
        } else {
            tvPayed.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_withdraw_account, item.title);
        // The integer amount is always signed: 100 shows "+100" and -50 shows "-50".
        holder.setText(R.id.tv_withdraw_amount, String.format(Locale.getDefault(), "%+d", item.amount));
        // Only -1 dims the account and amount; -2 is also a rejection but keeps the normal text
        // colour.
        if (item.status == -1) {
            holder.setTextColor(R.id.tv_withdraw_account, context.getResources().getColor(R.color.text_white_dim));
            holder.setTextColor(R.id.tv_withdraw_amount, context.getResources().getColor(R.color.text_white_dim));
        } else {
            holder.setTextColor(R.id.tv_withdraw_account, context.getResources().getColor(R.color.text));
            holder.setTextColor(R.id.tv_withdraw_amount, context.getResources().getColor(R.color.text));
        }
        // 状态: 0 打款中, 1 已打款, -1/-2 未通过
        AppCompatTextView tvAction = holder.findView(R.id.tv_action);
        // The background and click listener are reset on every bind, so a recycled view from a
        // rejected row does not keep its click action.
        tvAction.setBackgroundResource(R.drawable.button_common);
        holder.itemView.setOnClickListener(null);
        if (item.status == 0) {
            tvAction.setText(context.getString(R.string.wallet_paying));
            tvAction.setTextColor(context.getResources().getColor(R.color.text_white_dim));
            // The button background is tinted with the same colour as its text; each branch below
            // follows the same pattern.
            tvAction.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.text_white_dim)));
        } else if (item.status == 1) {
            tvAction.setText(context.getString(R.string.wallet_payed));
            tvAction.setTextColor(context.getResources().getColor(R.color.main));
            tvAction.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.main)));
        } else if (item.status == -1 || item.status == -2) {
            tvAction.setText(context.getString(R.string.wallet_denied));
            tvAction.setTextColor(context.getResources().getColor(R.color.text));
            tvAction.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.text)));
            holder.itemView.setOnClickListener(view -> {
                // Each tap stores a fresh TipContent in the static TipDialog.content before the
                // dialog is configured and shown.
                TipDialog.content = new TipDialog.TipContent();
                TipDialog dialog = new TipDialog();
                dialog.setCancelable(false);
                // The button only dismisses; because of setCancelable(false), back presses and
                // outside taps do not close the dialog.
                TipDialog.TipListener listener = dialog::dismiss;
                TipDialog.TipContent config = TipDialog.content;
                config.listener = listener;
                // The title, body and button texts are fixed Chinese strings: a review-not-passed
                // title, a rule-violation notice with a support contact, and an acknowledgement
                // button.
                config.title = "审核未通过";
                config.content = "提现失败，违反平台规则审核未通过，如有疑问，请联系客服：service_example01";
                config.buttonText = "知道了";
                dialog.show(fragmentManager, "tip");
            });
        }
    }
}
