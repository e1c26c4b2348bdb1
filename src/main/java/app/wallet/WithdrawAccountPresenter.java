/*
 * Presenter for a WithdrawAccountSource view; initData does no startup work.
 */
package app.wallet;

import app.base.BasePresenter;

public class WithdrawAccountPresenter extends BasePresenter<WithdrawAccountSource> {
    @Override
    public void initData() {

    }
}
