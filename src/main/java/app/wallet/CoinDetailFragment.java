/*
 * Coin history screen. It fills the detail fragment's hooks with a CoinRecordPresenter for paged
 * data, a CoinRecordBinder for rows, and the coin title and empty-list text resources.
 */
package app.wallet;

import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

import io.rong.callkit.R;

public class CoinDetailFragment extends WalletBaseDetailFragment {
    @Override
    public BasePresenter createPresenter() {
        return new CoinRecordPresenter();
    }

    @Override
    public RecordAdapter<CoinRecordItem> createAdapter() {
        return new CoinRecordBinder(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.wallet_coin_detail;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.coin_empty_text;
    }
}
