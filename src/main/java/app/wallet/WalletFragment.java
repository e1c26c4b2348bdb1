/*
 * Sets up a wallet record screen: CouponListPresenter as the presenter, WalletRecordAdapter for
 * WalletRecordItem rows, and coupon_detail strings for title and empty hint.
 */
package app.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

public class WalletFragment extends WalletBaseDetailFragment {
    @Override
    public BasePresenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public RecordAdapter<WalletRecordItem> createAdapter() {
        return new WalletRecordAdapter(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.coupon_detail;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.empty_coupon_detail_hint;
    }
}
