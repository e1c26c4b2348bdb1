/*
 * Presenter bound to BindPhoneView; its initData hook performs no work.
 */
package app.account.setup;

import app.base.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    @Override
    public void initData() {

    }
}
