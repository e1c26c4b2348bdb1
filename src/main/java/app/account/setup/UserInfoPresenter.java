package app.account.setup;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;

/**
 * onUserLoaded and onRetry both end in showSuccess. onLoadFailure and onLoadError both forward the
 * throwable to showError.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public void onUserLoaded(User user) {
        getView().showSuccess();
    }

    public void onLoadFailure(Throwable error) throws Exception {
        getView().showError(error);
    }

    public void onLoadError(Throwable throwable) {
        getView().showError(throwable);
    }

    public void onRetry() throws Exception {
        getView().showSuccess();
    }

    @Override
    public void initData() {

    }
}
