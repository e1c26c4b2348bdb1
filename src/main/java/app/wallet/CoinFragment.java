package app.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.wallet.WalletBaseDetailFragment;

import app.base.BasePresenter;

/**
 * Desc: 金币收支列表
 */
public class CoinFragment extends WalletBaseDetailFragment {
    /**
     * CoinPresenter emits CoinRecordItem and CoinAdapter casts items to it, so the presenter and
     * adapter must stay paired.
     */
    @Override
    public BasePresenter createPresenter() {
        return new CoinPresenter();
    }

    @Override
    public RecordAdapter<CoinRecordItem> createAdapter() {
        return new CoinAdapter(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.coin_detail;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.empty_coin_detail_hint;
    }
}
