package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;

import com.google.gson.Gson;

/**
 * Presenter that forwards auth success or failure to its ProfileUpdateView. It also holds the
 * user, an auth flag and a level.
 */
public class UserInfoPresenter extends BasePresenter<ProfileUpdateView> {
    public Integer level;
    public boolean authFlag;
    public User user;

    public UserInfoPresenter() {
        new Gson();
    }

    @Override
    public void initData() {
    }

    /**
     * level must be set first; unboxing a null Integer throws NullPointerException.
     */
    public int getLevel() {
        return level;
    }

    public void onAuthSuccess() throws Exception {
        getView().onSuccess();
    }

    public void onAuthError(Throwable throwable) throws Exception {
        getView().onError(throwable);
    }
}
