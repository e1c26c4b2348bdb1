/*
 * Presenter bound to CaptchaView whose initData hook does nothing at all.
 */
package app.account.setup;

import app.base.BasePresenter;

public class CaptchaPresenter extends BasePresenter<CaptchaView> {
    @Override
    public void initData() {

    }
}
