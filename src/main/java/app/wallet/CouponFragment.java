package app.wallet;

import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

/**
 * Coupon record screen. CouponPresenter emits CouponRecordItem, the type CouponAdapter binds, so
 * the two must change together.
 */
public class CouponFragment extends WalletBaseDetailFragment {
    @Override
    public BasePresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public RecordAdapter<CouponRecordItem> createAdapter() {
        return new CouponAdapter(getContext());
    }

    @Override
    public int getTitleRes() {
        return 2131820765;
    }

    @Override
    public int getEmptyTextRes() {
        return 2131820758;
    }
}
