/*
 * Withdrawal history screen. It fills the detail fragment's hooks with a WithdrawRecordPresenter,
 * a WithdrawRecordAdapter, and the title and empty-text resources.
 */
package app.wallet;

import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

import io.rong.callkit.R;

public class WithdrawRecordFragment extends WalletBaseDetailFragment {
    @Override
    public BasePresenter createPresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public RecordAdapter<WithdrawRecordItem> createAdapter() {
        // The hosting activity's support FragmentManager is passed in so that rejected rows can
        // show their dialog.
        return new WithdrawRecordAdapter(getContext(), _mActivity.getSupportFragmentManager());
    }

    @Override
    public int getTitleRes() {
        return R.string.wallet_record_withdraw;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.withdraw_empty_text;
    }
}
