/*
 * Presenter for LoadView; it holds no state and initData does nothing.
 */
package e.a.a.a.account;

import app.base.BasePresenter;

public class LoadPresenter extends BasePresenter<LoadView> {
    @Override
    public void initData() {

    }
}
