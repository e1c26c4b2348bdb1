/*
 * Shows a result screen whose icon, title and body depend on a result code. launch puts the code
 * into the fragment arguments under ERROR_CODE and has the given host fragment start the screen.
 * initView reads that same key back, so the two must keep it in step. The confirm button moves on
 * to a new CouponWithdrawFragment, and the root swallows stray clicks.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import e.a.a.a.account.PlaceholderPresenter;
import app.base.BaseMvpFragment;
import app.common.AppUtils;

import io.rong.callkit.R;

/**
 * Uses PlaceholderPresenter with an Object view type because this screen makes no requests of its
 * own; all of its state arrives through the arguments.
 */
public class CouponWithdrawResultFragment extends BaseMvpFragment<Object, PlaceholderPresenter> {
    @BindView(R.id.cl_root)
    public ConstraintLayout clRoot;
    @BindView(R.id.iv_icon)
    public AppCompatImageView ivIcon;
    @BindView(R.id.tv_Title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    public AppCompatTextView tvContent;
    @BindView(R.id.tv_Confirm)
    public RoundCornerTextView tvConfirm;

    /**
     * Result code copied from the arguments in initView; it is null before then.
     */
    public String errorCode;


    /**
     * A null errorCode is stored unchanged here and only fails later, in the switch in initView.
     */
    public static void launch(BaseMvpFragment fragment, String errorCode) {
        Bundle data = new Bundle();
        data.putString("ERROR_CODE", errorCode);

        CouponWithdrawResultFragment subFragment = new CouponWithdrawResultFragment();
        subFragment.setArguments(data);

        fragment.start(subFragment, 0, 2);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_withdraw_submit_result;
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void initView(View view) {

        // The arguments come from launch; a fragment created any other way has none, and this
        // check rejects it.
        if (getArguments()== null) throw new IllegalArgumentException("Argument is NULL");

        errorCode = getArguments().getString("ERROR_CODE");

        // Switching on a null String throws NullPointerException, so a missing ERROR_CODE fails
        // here. "0" is the only case that uses the success icon. "5003" and any unlisted code,
        // such as "5004", get the same common failure text.
        switch (errorCode) {
            case "5003":
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
                tvTitle.setText(R.string.withdraw_submit_fail_common_title);
                tvContent.setText(R.string.withdraw_submit_fail_common_content);
                break;
            case "5002":
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
                tvTitle.setText(R.string.withdraw_submit_fail_already_withdraw_title);
                tvContent.setText(R.string.withdraw_submit_fail_already_withdraw_content);
                break;
            case "5001":
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
                tvTitle.setText(R.string.withdraw_submit_fail_coupon_not_enough_title);
                tvContent.setText(R.string.withdraw_submit_fail_coupon_not_enough_content);
                break;
            case "0":
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_success);
                tvTitle.setText(R.string.withdraw_submit_success_title);
                tvContent.setText(R.string.withdraw_submit_success_content);
                break;
            default:
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
                tvTitle.setText(R.string.withdraw_submit_fail_common_title);
                tvContent.setText(R.string.withdraw_submit_fail_common_content);
                break;
        }

        AppUtils.setThrottledClickListener(tvConfirm, v -> {
            CouponWithdrawResultFragment.this.start(new CouponWithdrawFragment(), 2);
        });

        // Swallows clicks on the root so they do not reach the views below
        AppUtils.setThrottledClickListener(clRoot, v -> {
        });
    }
}
