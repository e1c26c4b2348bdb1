/*
 * Presenter for SmsView; its initData override leaves startup empty.
 */
package app.account.setup;

import app.base.BasePresenter;

public class SmsPresenter extends BasePresenter<SmsView> {
    @Override
    public void initData() {

    }
}
