/*
 * Drives third-party sign-in for a ThirdLoginView. loginByThirdParty sends the token and open id
 * as a signed map to the qqCallback endpoint. The reply passes through the repository's result
 * check, its third-login handling and a ThirdCallBackTransformer, is unwrapped, and is subscribed
 * with an inline callback that routes the outcome to the view.
 */
package app.account.setup;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;

import android.util.ArrayMap;

import app.common.AppUtils;
import app.api.HttpClientManager;
import app.api.ThirdCallBackTransformer;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.chat.util.AnalyticsUtil;
import api.ResultCallback;


import io.reactivex.MaybeTransformer;

public class ThirdLoginPresenter extends BasePresenter<ThirdLoginView> {
    @Override
    public void initData() {

    }

    /**
     * Only asks the view to show its progress indicator.
     */
    public void onRevokeSuccess() throws Exception {
        getView().showProgress();
    }

    /**
     * 登录通过第三方
     */
    public void loginByThirdParty(String thirdPartyToken, String openId) {
        UserRepository repository = UserRepository.INSTANCE;
        ArrayMap map = new ArrayMap(); map.put("accessToken", thirdPartyToken); map.put("openId", openId);
        YogoApi apiService = repository.service;
        // Signing runs after both entries are put, so it receives the complete map before the
        // request is built.
        HttpClientManager.instance.signParams(map);
        // The compose steps run in the order written, each receiving the previous step's output,
        // and toObservable adapts the Maybe for addSubscription.
        addSubscription(apiService.qqCallback(map)
                .compose((MaybeTransformer<?, ?>) UserRepository::checkResultFlow)
                .compose((MaybeTransformer<Object, Object>) repository::handleThirdLogin)
                .compose(new ThirdCallBackTransformer())
                .map(r -> AppUtils.unwrapResultStrict((Result<ThirdCallBackBean>) r)).toObservable(), new ResultCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        Result<ThirdCallBackBean> res = (Result<ThirdCallBackBean>) t;
                        // With status 1, a non-null user whose isShowRefine is true goes to
                        // showRefineUser and returns early; a null user or one without the flag
                        // falls through to completing the login.
                        if (res.success()) {
                            if (res.data.getAuthLoginStatus() == 1) {
                                User thirdUser = res.data.getAuthLoginResponse();
                                if (null != thirdUser) {
                                    if (thirdUser.isShowRefine()) {
                                        getView().showRefineUser(thirdUser);
                                        return;
                                    }
                                }
                                // Reports code 4 here, where ThirdLoginCallback reports 3.
                                AnalyticsUtil.reportLoginSuccess(YogoApplication.instance, 4);
                                getView().onLoginComplete();
                            } else {
                                // Any status other than 1 hands the auth user id to the view
                                // instead.
                                getView().onAuthUserIdReceived(res.data.getAuthUserId());
                            }
                        } else if (res.code.equals("1100")) {
                            getView().showThirdLoginResult(res);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        getView().onLoginFailed(errorMsg);
                    }
                });
    }

}
