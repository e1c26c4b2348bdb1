/*
 * Handles a third-party login result for ThirdLoginPresenter's view. With status 1 it either shows
 * the refine screen or reports login success with code 3 and completes the login. Any other status
 * passes the auth user id on, and a failure message goes to onLoginFailed.
 */
package app.account.setup;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;

import app.chat.util.AnalyticsUtil;
import api.ResultCallback;

public class ThirdLoginCallback extends ResultCallback {
    public final ThirdLoginPresenter presenter;

    public ThirdLoginCallback(ThirdLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        Result<ThirdCallBackBean> res = (Result<ThirdCallBackBean>) t;
        if (res != null && res.data.getAuthLoginStatus() == 1) {
            User thirdUser = res.data.getAuthLoginResponse();
            if (null != thirdUser) {
                // Only a non-null user with isShowRefine set stops here; otherwise the analytics
                // report and login completion run.
                if (thirdUser.isShowRefine()) {
                    presenter.getView().showRefineUser(thirdUser);
                    return;
                }
            }
            AnalyticsUtil.reportLoginSuccess(YogoApplication.instance, 3);
            presenter.getView().onLoginComplete();
        } else {
            presenter.getView().onAuthUserIdReceived(res.data.getAuthUserId());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.getView().onLoginFailed(errorMsg);
    }
}
