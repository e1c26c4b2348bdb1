/*
 * Presenter with no view contract and no startup work; initData does nothing.
 */
package app.wallet;

import app.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {

    }
}
