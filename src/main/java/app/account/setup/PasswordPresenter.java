/*
 * Presenter for PasswordView; its initData override leaves startup empty.
 */
package app.account.setup;

import app.base.BasePresenter;

public class PasswordPresenter extends BasePresenter<PasswordView> {
    @Override
    public void initData() {

    }
}
