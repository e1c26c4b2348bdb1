/*
 * Presenter that forwards a loaded user or a load error straight to its ProfileLoadView. It loads
 * nothing itself, and initData is empty.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;

public class ProfileLoadPresenter extends BasePresenter<ProfileLoadView> {

    public void onUserLoaded(User user) {
        getView().showUser(user);
    }

    public void onLoadError(Throwable t) {
        getView().showError(t);
    }

    @Override
    public void initData() {

    }
}
