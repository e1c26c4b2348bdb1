/*
 * Shows the user's coupon balance and a three-column grid of exchange options, and trades the
 * chosen option for gold coins after a confirmation dialog. initView wires the clicks and the
 * grid, then starts two loads through the DetailPresenter: the option list goes to getRecords and
 * the wallet info goes to getWalletInfo. couponBalance is shared state. getWalletInfo and
 * onWalletInfoUpdate write it, and the selection listener and the exchange click compare the
 * selected item's count against it. A confirmed exchange posts totalFee and goldCoin to the wallet
 * API. The observer built by loadPage then shows a success or failure dialog, and refreshes the
 * balance on success.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.YogoActionBar;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.AppUtils;
import app.util.IconTextToast;
import app.util.MediaUtils;
import app.ui.dialog.CenterMessageDialog;
import app.api.HttpClientManager;
import app.wallet2.WalletRepository;
import app.api.ServiceHolder;
import app.wallet2.WalletApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.wallet.CouponFragment;
import app.wallet.DetailPresenter;
import app.wallet.IndexedCountItem;
import app.wallet.ItemCountAdapter;
import app.wallet.RecordView;
import app.wallet.WalletFragment;
import app.wallet.WalletInfoHolder;
import app.wallet.WalletRuleFooterFragment;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.client.main.widget.list.decoration.GridSpacingDecoration;

import io.rong.callkit.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

/**
 * Acts as the presenter's RecordView: each view callback returns an observer, and the presenter
 * subscribes that observer to a request.
 */
public class MyCouponFragment extends BaseMvpFragment implements RecordView {


	@BindView(R.id.yab_action_bar)
	public YogoActionBar actionBar;
	@BindView(R.id.tv_coupon)
	public AppCompatTextView tvCoupon;
	@BindView(R.id.tv_coupon_to_yuan)
	public RoundCornerTextView tvCouponToYuan;
	@BindView(R.id.tv_coupon_label)
	public AppCompatTextView tvCouponLabel;
	@BindView(R.id.tv_withdraw)
	public RoundCornerTextView tvWithdraw;
	@BindView(R.id.tv_exchange_record)
	public AppCompatTextView tvExchangeRecord;
	@BindView(R.id.rv_choose_items)
	public RecyclerView rvChooseItems;
	@BindView(R.id.tv_exchange)
	public RoundCornerTextView tvExchange;

	public ItemCountAdapter adapter;
	/**
	 * Starts at 0 until wallet info arrives, so before then any option with a positive count fails
	 * the balance check and gets the disabled look.
	 */
	public float couponBalance = 0;

	@Override
	public BasePresenter createPresenter()
	{
		return new DetailPresenter();
	}

	@Override
	public int setLayoutId()
	{
		return R.layout.fragment_my_coupon;
	}

	@Override
	public void initView(View rootView)
	{
		AppUtils.setThrottledClickListener(tvWithdraw, v -> CouponWithdrawFragment.launch(this, 0, 0));
		AppUtils.setThrottledClickListener(tvExchange, v -> {
			// With nothing selected, a tap on the exchange button does nothing.
			if (adapter.getSelectedItem() == null) {
				return;
			}
			// The check is made on every tap, because the selection listener only restyles the
			// button and never disables it; e.g. count 100 against balance 150.5 opens the dialog,
			// while count 200 shows the warning toast instead.
			if (adapter.getSelectedItem().count <= couponBalance) {
				CenterMessageDialog.Builder builder = new CenterMessageDialog.Builder(_mActivity);
				builder.setTitle(R.string.coupon_to_coin_confirm_dialog_title);
				builder.setMessage(getString(R.string.coupon_to_coin_confirm_dialog_message, adapter.getSelectedItem().index));
				builder.setCancelText(R.string.cancel);
				builder.setConfirmText(R.string.exchange);
				builder.setViewIds(R.layout.dialog_confirm_normal, R.id.tv_Title, R.id.tv_Confirm, R.id.tv_Cancel, R.id.tv_content);
				View.OnClickListener cancelListener = v1 -> {
				};
				builder.params.cancelListener = cancelListener;
				View.OnClickListener confirmListener = v1 -> {
					// The selection is read again when confirm is tapped, so the request carries
					// whatever option is selected at that moment.
					boolean canExchange = adapter.selectedPosition != -1;
					if (canExchange) {
						DetailPresenter couponPresenter = (DetailPresenter) this.presenter;
						int count = adapter.getSelectedItem().count;
						int index = adapter.getSelectedItem().index;
						WalletRepository repository = WalletRepository.INSTANCE;
						// Example: an option with count 100 and index 10 sends totalFee "100" and
						// goldCoin "10"; the common parameters are then added to the same map
						// before the call.
						ArrayMap params = new ArrayMap<>();
						params.put("totalFee", String.valueOf(count));
						params.put("goldCoin", String.valueOf(index));
						WalletApi api = repository.service;
						HttpClientManager.instance.addCommonParams(params);
						// The response is turned into a Completable through
						// BaseApiResponse.toCompletable, so the CallbackObserver from loadPage
						// receives either completion or an error.
						couponPresenter.addSubscription(api.exchangeGoldCoin(params).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
								couponPresenter.getView().loadPage(count, index));
					}
				};
				builder.params.confirmListener = confirmListener;
				// Shown on the child fragment manager under the tag "EXCHANGE_DIALOG".
				builder.create().show(getChildFragmentManager(), "EXCHANGE_DIALOG");
			}
			else {
				// Reached when the selected count exceeds couponBalance.
				IconTextToast.showIconToast(requireContext(), "你的嘟券不足，请选择其他数量", R.drawable.icon_toast_warning);
			}
		});
		AppUtils.setThrottledClickListener(tvCouponLabel, v -> EmptyActivity.start(_mActivity, WalletRuleFooterFragment.class, null));
		AppUtils.setThrottledClickListener(tvExchangeRecord, v -> EmptyActivity.start(getContext(), CouponFragment.class, null));

		actionBar.setStartClickListener(v -> pop(true));
		actionBar.setEndClickListener(v -> EmptyActivity.start(getContext(), WalletFragment.class, null));
		adapter = new ItemCountAdapter(getContext());
		// Three columns with 12dp spacing; getRecords sizes the list height from these same
		// numbers.
		rvChooseItems.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
		rvChooseItems.addItemDecoration(new GridSpacingDecoration(0, MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(12.0F)));
		rvChooseItems.setAdapter(adapter);
		// Uses the same count-versus-balance rule as the exchange click, but only to switch
		// between the enabled and disabled button styles.
		adapter.selectionListener = item -> {
			if (item.count <= couponBalance) {
				tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary));
				tvExchange.setTextColor(getResources().getColor(R.color.white));
			}
			else {
				tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary_disabled));
				tvExchange.setTextColor(getResources().getColor(R.color.c80ffffff));
			}
		};
		// 初始化面额选项
		DetailPresenter itemsPresenter = (DetailPresenter) this.presenter;
		// The options come from the "exchange_goldCoin" config entry, turned into items by
		// DetailPresenter.toExchangeItems.
		itemsPresenter.addSubscription(WalletRepository.INSTANCE.getBuyList("exchange_goldCoin").map(DetailPresenter::parseDetails),
				itemsPresenter.getView().getRecords());
		// 初始化嘟券数
		DetailPresenter walletPresenter = (DetailPresenter) this.presenter;
		// The result fills couponBalance and the balance labels through getWalletInfo.
		walletPresenter.addSubscription(WalletRepository.INSTANCE.getWalletInfo(), walletPresenter.getView().getWalletInfo());
	}

	/**
	 * Success and failure each open their own single-button dialog; the formatted message uses
	 * only index.
	 */
	@Override
	public CallbackObserver loadPage(int number, int index)
	{
		return new CallbackObserver(() -> {
			CenterMessageDialog.Builder builder = new CenterMessageDialog.Builder(getContext());
			builder.setTitle(R.string.coupon_to_coin_success_dialog_title);
			builder.setMessage(getString(R.string.coupon_to_coin_success_dialog_message, index));
			builder.setConfirmText(R.string.coupon_to_coin_success_dialog_confirm);
			builder.params.showCancel = false;
			builder.setViewIds(R.layout.dialog_confirm_exchange_success, R.id.tv_Title, R.id.tv_Confirm, R.id.tv_Cancel, R.id.tv_content);
			View.OnClickListener cancelListener = v -> {
			};
			CenterMessageDialog.Params params = builder.params;
			params.cancelListener = cancelListener;
			params.confirmListener = v -> {
			};
			params.cancelable = true;
			builder.create().show(getChildFragmentManager(), "EXCHANGE_SUCCESS");

			// 刷新嘟券数
			DetailPresenter couponPresenter = (DetailPresenter) this.presenter;
			// Fetches wallet info again after a successful exchange so the shown balance and
			// couponBalance match the server; the failure branch does no refresh.
			couponPresenter.addSubscription(WalletRepository.INSTANCE.getWalletInfo(), couponPresenter.getView().getWalletInfo());

		}, error -> {
			CenterMessageDialog.Builder builder = new CenterMessageDialog.Builder(getContext());
			builder.setTitle(R.string.coupon_to_coin_fail_dialog_title);
			builder.setMessageRes(R.string.coupon_to_coin_fail_dialog_message);
			builder.setConfirmText(R.string.coupon_to_coin_fail_dialog_confirm);
			builder.params.showCancel = false;
			builder.setViewIds(R.layout.dialog_confirm_exchange_fail, R.id.tv_Title, R.id.tv_Confirm, R.id.tv_Cancel, R.id.tv_content);
			View.OnClickListener cancelListener = v -> {
			};
			CenterMessageDialog.Params params = builder.params;
			params.cancelListener = cancelListener;
			params.confirmListener = v -> {
			};
			params.cancelable = true;
			builder.create().show(getChildFragmentManager(), "EXCHANGE_FAIL");
		});
	}

	@Override
	public DisposableObserver<WalletInfo> getWalletInfo()
	{
		return new ConsumerObserver<>(walletInfo -> {
			// totalCash is parsed from its string form, e.g. 1500 becomes 1500.0, so the count
			// comparisons work against whatever type the field holds.
			couponBalance = Float.parseFloat(String.valueOf(walletInfo.totalCash));
			tvCoupon.setText(AppUtils.formatCount(String.valueOf(walletInfo.totalCash)));
			tvCouponToYuan.setText(getString(R.string.coupon_to_yuan, String.valueOf(walletInfo.totalCashOut)));
			// The button is restyled against the new balance only when an option is already
			// selected.
			IndexedCountItem selectedItem = adapter.getSelectedItem();
			if (selectedItem != null) {
				if (selectedItem.count <= couponBalance) {
					tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary));
					tvExchange.setTextColor(getResources().getColor(R.color.white));
				}
				else {
					tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary_disabled));
					tvExchange.setTextColor(getResources().getColor(R.color.c80ffffff));
				}
			}

		}, error -> AppUtils.showToast("获取嘟券数失败"));
	}

	@Override
	public ConsumerObserver<List<IndexedCountItem>> getRecords()
	{
		return new ConsumerObserver<>(records -> {
			// Selects the first option after each load, so an exchange can go ahead without the
			// user picking one.
			adapter.replaceItems(records);
			adapter.setSelectedPosition(0);
			ViewGroup.LayoutParams layoutParams = rvChooseItems.getLayoutParams();
			// Rows are the ceiling of size / 3: 7 items give (7 + 2) / 3 = 3 rows and a height of
			// 3 × 60dp + 2 × 12dp = 204dp; an empty list gives 0 rows and height 0.
			int rowCount = (records.size() + 3 - 1) / 3;
			if (rowCount > 0) {
				layoutParams.height = MediaUtils.dpToPx(60.0F) * rowCount + MediaUtils.dpToPx(12.0F) * (rowCount - 1);
			}
			else {
				layoutParams.height = 0;
			}
			rvChooseItems.setLayoutParams(layoutParams);
		}, throwable -> AppUtils.showToast("兑换选项初始化失败"));
	}

	/**
	 * Handles WalletInfoHolder events on the main thread, with the same balance and button update
	 * as getWalletInfo.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWalletInfoUpdate(WalletInfoHolder walletInfo) {
		// Skips the update when the fragment is not attached or has no presenter, because the
		// update touches views and resources.
		if (isAdded() && (presenter != null)) {
			((DetailPresenter) presenter).addSubscription(Observable.just(walletInfo.walletInfo), new ConsumerObserver<WalletInfo>(infoData -> {
				couponBalance = Float.parseFloat(String.valueOf(infoData.totalCash));
				tvCoupon.setText(AppUtils.formatCount(String.valueOf(infoData.totalCash)));
				tvCouponToYuan.setText(getString(R.string.coupon_to_yuan, String.valueOf(infoData.totalCashOut)));
				IndexedCountItem selectedItem = adapter.getSelectedItem();
				if (selectedItem != null) {
					if (selectedItem.count <= couponBalance) {
						tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary));
						tvExchange.setTextColor(getResources().getColor(R.color.white));
					}
					else {
						tvExchange.setBackground(getResources().getDrawable(R.drawable.bg_button_primary_disabled));
						tvExchange.setTextColor(getResources().getColor(R.color.c80ffffff));
					}
				}

			}, error -> AppUtils.showToast("获取嘟券数失败")));
		}
	}
}
