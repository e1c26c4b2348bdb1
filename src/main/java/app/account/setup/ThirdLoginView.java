/*
 * Callbacks a third-party login flow calls on its screen, adding login outcomes and refine and
 * progress hooks to the shared view interfaces.
 */
package app.account.setup;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;

import app.chat.view.ClockView;
import app.chat.view.MessageView;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.UserView;

public interface ThirdLoginView extends ProfileView, MessageView, ClockView, UserView, NicknameView {
    /**
     * Called by ThirdLoginPresenter with the raw result when its code is 1100.
     */
    void showThirdLoginResult(Result<ThirdCallBackBean> res);

    void showRefineUser(User user);

    void showProgress();

    void onLoginComplete();

    void onLoginFailed(String msg);

    void onAuthUserIdReceived(String openId);
}
