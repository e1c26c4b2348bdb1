/*
 * Presenter for ResetPasswordView; its initData override leaves startup empty.
 */
package app.account.setup;

import app.base.BasePresenter;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    @Override
    public void initData() {

    }
}
