/*
 * Turns user load results into view calls: a loaded user is shown, and a failure becomes either a
 * session-expired prompt or a generic error.
 */
package app.launch;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;
import app.api.ResultCode;
import api.ApiException;

public class UserPresenter extends BasePresenter<UserView> {
    @Override
    public void initData() {

    }

    public void onUserLoaded(User user) {
        getView().showUser(user);
    }

    public void onUserLoadFailed(Throwable throwable) {
        // Only an ApiException whose code equals the session-timeout code is treated as expiry;
        // any other throwable gets the generic error.
        if (throwable instanceof ApiException) {
            String errorCode = ((ApiException) throwable).code;
            if (ResultCode.SESSION_TIMEOUT_ERROR.code.equals(errorCode)) {
                getView().showSessionExpired();
                return;
            }
        }

        getView().showUserError();
    }
}
