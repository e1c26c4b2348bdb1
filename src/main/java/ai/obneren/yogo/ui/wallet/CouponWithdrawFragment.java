/*
 * Shows the coupon balance, a grid of withdrawal amounts and the payment-method options, and
 * starts a withdrawal through a server pre-check. initView wires the clicks and then asks the
 * BuyRecordPresenter for the supported payment methods, the amount items and the wallet info. The
 * results come back through the observers built by getRateItems, getWalletInfo and getSubtitle.
 * couponBalance, curPayType and the adapter's selected item are shared by these callbacks: the
 * balance sets the button's style, and the pay type sets whether the button is enabled. Pressing
 * the button calls beforeCashOut, and getSubtitle uses the returned code to choose between the
 * account bind page, the result page and the no-account page.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.modal.wallet.PaymentMethod;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.wallet.BuyRecordPresenter;
import app.wallet.IndexedAmountAdapter;
import app.wallet.RateItem;
import app.wallet.WalletDataSource;
import app.wallet.WalletInfoHolder;
import app.wallet.WalletRuleFooterFragment;
import app.wallet.WithdrawRecordFragment;
import app.chat.util.ImageUriUtils;
import app.client.main.widget.list.decoration.GridSpacingDecoration;
import app.settings.item.ConsumerObserver;
import app.common.AppUtils;
import app.util.IconTextToast;
import app.util.MediaUtils;

import butterknife.BindView;

import io.rong.callkit.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Implements WalletDataSource so the presenter can get the observers for amounts, wallet info and
 * the pre-check code from this fragment.
 */
public class CouponWithdrawFragment extends BaseMvpFragment implements WalletDataSource {

    @BindView(R.id.actionBar)
    public YogoActionBar actionBar;
    @BindView(R.id.tv_coupon)
    public AppCompatTextView tvCoupon;
    @BindView(R.id.tv_coupon_to_yuan)
    public RoundCornerTextView tvCouponToYuan;
    @BindView(R.id.tv_coupon_label)
    public AppCompatTextView tvCouponLabel;
    @BindView(R.id.tv_withdraw_record)
    public AppCompatTextView tvWithdrawRecord;
    @BindView(R.id.tv_withdraw_rate)
    public AppCompatTextView tvWithdrawRate;//兑换比例

    @BindView(R.id.rvChoooseItems)
    public RecyclerView rvChoooseItems;
    @BindView(R.id.tv_way_aliPay)
    public AppCompatTextView tvWayAliPay;
    @BindView(R.id.tv_way_wechat)
    public AppCompatTextView tvWayWechat;
    @BindView(R.id.tv_withdraw_hint)
    public AppCompatTextView tvWithdrawHint;// 提现说明
    @BindView(R.id.tv_withdraw)
    public AppCompatTextView tvWithdraw; // 确定提现 按钮

    /**
     * Holds the amount items and the current selection. It is created in initView, so the
     * callbacks that read it must run after initView.
     */
    public IndexedAmountAdapter adapter;

    // 当前的提现方式：1 支付宝，2 微信，0 未选择
    public int curPayType = 0;
    // 当前的嘟券数量
    public float couponBalance = 0L;

    @Override
    public int setLayoutId() {
        return R.layout.library_fragment_coupon_withdraw;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BuyRecordPresenter();
    }

    @Override
    public void initView(View view) {
        // Starts disabled. updatePayTypeViews enables it once curPayType becomes 1 or 2.
        tvWithdraw.setEnabled(false);
        AppUtils.setThrottledClickListener(tvWithdraw, v -> {
            // Rejects the press with a toast if no method has been chosen.
            if (curPayType != 1 && curPayType != 2) {
                AppUtils.showToast("请选择提现方式");
                return;
            }

            // With no selected item the press does nothing. Otherwise its index is compared with
            // the balance: for example, index 50 against a balance of 30.0 shows the shortage
            // toast instead of calling the presenter.
            RateItem selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                if (selectedItem.index <= couponBalance) {
                    // 先行请求下，看是否能提现，结果由 getSubtitle() 处理
                    ((BuyRecordPresenter) presenter).beforeCashOut(curPayType, selectedItem.getPercent(), selectedItem.index);
                } else {
                    IconTextToast.showIconToast(requireContext(), "你的嘟券不足，请选择其他数量", R.drawable.common_icon_success);
                }
            }
        });

        AppUtils.setThrottledClickListener(tvWithdrawRecord, v -> {
            // 提现记录
            EmptyActivity.start(_mActivity, WithdrawRecordFragment.class, null);
        });

        actionBar.setStartClickListener(v -> {
            // 点击返回
            pop(true);
        });

        // Both options start hidden and appear only for methods the server returns. The following
        // updatePayTypeViews call paints them unselected and disables the button, because
        // curPayType is still 0.
        tvWayAliPay.setVisibility(View.GONE);
        tvWayWechat.setVisibility(View.GONE);
        updatePayTypeViews();

        AppUtils.setThrottledClickListener(tvWayAliPay, v -> {
            // 支付宝
            curPayType = 1;
            updatePayTypeViews();
        });

        AppUtils.setThrottledClickListener(tvWayWechat, v -> {
            // 微信
            curPayType = 2;
            updatePayTypeViews();
        });

        // 请求支持的支付方式
        ((BuyRecordPresenter) presenter).getSupportPaymentMethods(
            new ConsumerObserver<>(paymentMethods -> {
                // A null or empty list, or a failed request, leaves both methods hidden and the
                // button disabled; a failed request is also reported.
                if (paymentMethods != null && !paymentMethods.isEmpty()) {
                    // The WeChat option is shown only for code 2 when the WeChat app is installed,
                    // and it is also selected at once. The Alipay option (code 1) is shown but
                    // left unselected, so if only Alipay is offered, the user must tap it before
                    // the button enables.
                    for (PaymentMethod method : paymentMethods) {
                        // 有微信安装并且支持微信支付
                        if (2 == method.fieldCode && ImageUriUtils.getWxApi(getContext()).isWXAppInstalled()) {
                            tvWayWechat.setVisibility(View.VISIBLE);
                            curPayType = 2;
                            updatePayTypeViews();
                        } else if (1 == method.fieldCode) {
                            tvWayAliPay.setVisibility(View.VISIBLE);
                        }
                    }
                    // Repaints after the loop so the final selection and the button state match
                    // the visible options.
                    updatePayTypeViews();
                }
            }, throwable -> {
                AppUtils.showToast("获取支付方式失败");
            })
        );

        AppUtils.setThrottledClickListener(tvCouponLabel, v -> {
            // 规则
            EmptyActivity.start(_mActivity, WalletRuleFooterFragment.class, null);
        });

        // Three-column grid with 12dp spacing. getRateItems computes the list height from this
        // same column count.
        adapter = new IndexedAmountAdapter(getContext());
        rvChoooseItems.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        rvChoooseItems.addItemDecoration(new GridSpacingDecoration(0, MediaUtils.dpToPx(12), MediaUtils.dpToPx(12)));
        rvChoooseItems.setAdapter(adapter);

        // The listener changes only the button's style, not its enabled state. A too-large amount
        // can still be pressed, and the click handler then rejects it.
        adapter.selectionListener = selected -> {
            // 根据选中的数量是否超过现有嘟券切换按钮样式
            if (selected.index <= couponBalance) {
                tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_radius_8));
                tvWithdraw.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_30_radius_8));
                tvWithdraw.setTextColor(getResources().getColor(R.color.c80ffffff));
            }
        };

        // 获取支持的金额
        ((BuyRecordPresenter) presenter).getRateItems(getRateItems());
        // 获取钱包信息
        ((BuyRecordPresenter) presenter).getWalletInfo(getWalletInfo());
    }

    /**
     * 更新支付方式
     */
    public final void updatePayTypeViews() {
        // Maps curPayType to the two option backgrounds and the button's enabled state. Any value
        // other than 1 or 2 unselects both options and disables the button.
        if (curPayType == 1) {
            tvWayAliPay.setBackgroundResource(R.drawable.w_selected_icon);
            tvWayWechat.setBackgroundResource(R.drawable.w_unselect_icon);
            tvWithdraw.setEnabled(true);
        } else if (curPayType == 2) {
            tvWayAliPay.setBackgroundResource(R.drawable.w_unselect_icon);
            tvWayWechat.setBackgroundResource(R.drawable.w_selected_icon);
            tvWithdraw.setEnabled(true);
        } else {
            tvWayAliPay.setBackgroundResource(R.drawable.w_unselect_icon);
            tvWayWechat.setBackgroundResource(R.drawable.w_unselect_icon);
            tvWithdraw.setEnabled(false);
        }
    }

    /**
     * Receives WalletInfoHolder events on the main thread and ignores them while the fragment is
     * detached or has no presenter. The event's wallet info goes through the presenter's
     * addSubscription, so it is handled the same way as a fetched result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(final WalletInfoHolder holder) {
        if (isAdded() && presenter != null) {
            ((BuyRecordPresenter) presenter).addSubscription(Observable.just(holder.walletInfo)
                    , new ConsumerObserver<WalletInfo>(walletInfo -> {
                        // 更新嘟券值
                        couponBalance = Float.parseFloat(String.valueOf(walletInfo.totalCash));

                        // Restyles the button again because the balance changed. For example, a
                        // selected index of 100 switches to the full-blue style once the balance
                        // rises from 80 to 120.
                        RateItem selectedItem = adapter.getSelectedItem();
                        if (selectedItem != null) {
                            if (selectedItem.index <= couponBalance) {
                                tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_radius_8));
                                tvWithdraw.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_30_radius_8));
                                tvWithdraw.setTextColor(getResources().getColor(R.color.c80ffffff));
                            }
                        }

                        // tvCoupon shows the formatted totalCash, and tvCouponToYuan shows
                        // totalCashOut inside the yuan string.
                        tvCoupon.setText(AppUtils.formatCount(String.valueOf(walletInfo.totalCash)));
                        tvCouponToYuan.setText(getString(R.string.yuan_type, String.valueOf(walletInfo.totalCashOut)));
                    }, throwable -> {
                        AppUtils.showToast("获取嘟券数失败");
                    }));
        }
    }

    @Override
    public ConsumerObserver<List<RateItem>> getRateItems() {
        // Replaces all amount items and selects the first one after each load.
        return new ConsumerObserver<>(pays -> {
            adapter.replaceItems(pays);
            adapter.setSelectedPosition(0);
            ViewGroup.LayoutParams layoutParams = rvChoooseItems.getLayoutParams();
            // Rows are ceil(items / 3), computed as (n + 2) / 3. For 7 items that gives 3 rows, so
            // the height is 3 × 60dp + 2 × 12dp = 204dp. An empty list gives a height of 0.
            int size = (pays.size() + 2) / 3;
            if (size > 0) {
                layoutParams.height = MediaUtils.dpToPx(60) * size + MediaUtils.dpToPx(12) * (size - 1);
            } else {
                layoutParams.height = 0;
            }
            rvChoooseItems.setLayoutParams(layoutParams);
        }, throwable -> {
            AppUtils.showToast("获取提现金额失败");
        });
    }

    @Override
    public DisposableObserver<WalletInfo> getWalletInfo() {
        // Follows the same steps as onWalletInfoUpdate, but for the response to the presenter's
        // getWalletInfo request.
        return new ConsumerObserver<>(walletInfo -> {
            // 更新嘟券值
            couponBalance = Float.parseFloat(String.valueOf(walletInfo.totalCash));
            RateItem selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                if (selectedItem.index <= couponBalance) {
                    tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_radius_8));
                    tvWithdraw.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvWithdraw.setBackground(getResources().getDrawable(R.drawable.w_bg_button_blue_30_radius_8));
                    tvWithdraw.setTextColor(getResources().getColor(R.color.c80ffffff));
                }
            }

            tvCoupon.setText(AppUtils.formatCount(String.valueOf(walletInfo.totalCash)));
            tvCouponToYuan.setText(getString(R.string.yuan_type, String.valueOf(walletInfo.totalCashOut)));
        }, throwable -> {
            AppUtils.showToast("获取嘟券数失败");
        });
    }

    @Override
    public DisposableObserver<String> getSubtitle() {
        // Receives the code returned by beforeCashOut. A failed check shows the error's message.
        return new ConsumerObserver<>(code -> {
            // 根据提现前检查的返回码跳转
            switch (code) {
                case "0":
                    CouponWithdrawAccountBindFragment.launch(this, curPayType, adapter.getSelectedItem().getPercent(), adapter.getSelectedItem().index, null);
                    break;
                case "5001":
                    CouponWithdrawResultFragment.launch(this, "5001");
                    break;
                case "5002":
                    CouponWithdrawResultFragment.launch(this, "5002");
                    break;
                case "5003":
                    CouponWithdrawNoAccountFragment.launch(this, curPayType, adapter.getSelectedItem().getPercent(), adapter.getSelectedItem().index, null, 10);
                    break;
            }
        }, throwable -> {
            AppUtils.showToast(throwable.getMessage());
        });
    }

    /**
     * Pushes a new instance through the base start method with payType and requestCode. No
     * arguments are set on the new fragment.
     */
    public static void launch(BaseMvpFragment fragment, int payType, int requestCode) {
        fragment.start(new CouponWithdrawFragment(), payType, requestCode);
    }

}
