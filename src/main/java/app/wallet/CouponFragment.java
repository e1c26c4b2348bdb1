/*
 * Sets up the coupon exchange record screen. CouponPresenter loads CouponRecordItem pages,
 * CouponAdapter renders them, and string resources give the title and empty hint.
 */
package app.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

public class CouponFragment extends WalletBaseDetailFragment {
    @Override
    public BasePresenter createPresenter() {
        // Must stay paired with CouponAdapter, since both use CouponRecordItem.
        return new CouponPresenter();
    }

    @Override
    public RecordAdapter<CouponRecordItem> createAdapter() {
        return new CouponAdapter(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.exchange_record;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.empty_exchange_record_hint;
    }
}
