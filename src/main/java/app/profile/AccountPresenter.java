/*
 * Presenter that passes account-setting outcomes to its ProfileSettingCallback view: success
 * becomes onComplete, and a failure becomes onError with the same Throwable.
 */
package app.profile;

import app.base.BasePresenter;

public class AccountPresenter extends BasePresenter<ProfileSettingCallback> {
    public String errorMessage;
    public String errorTitle;

    @Override
    public void initData() {
    }

    public void showSuccess() throws Exception {
        getView().onComplete();
    }

    public void showError(Throwable throwable) throws Exception {
        getView().onError(throwable);
    }
}
