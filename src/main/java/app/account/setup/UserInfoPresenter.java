package app.account.setup;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;

/**
 * onAvatarUploaded and onProfileUpdated both end in showSuccess. onProfileUpdateFailed and
 * onAvatarUploadFailed both forward the throwable to showError.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public void onAvatarUploaded(User user) {
        getView().showSuccess();
    }

    public void onProfileUpdateFailed(Throwable error) throws Exception {
        getView().showError(error);
    }

    public void onAvatarUploadFailed(Throwable throwable) {
        getView().showError(throwable);
    }

    public void onProfileUpdated() throws Exception {
        getView().showSuccess();
    }

    @Override
    public void initData() {

    }
}
