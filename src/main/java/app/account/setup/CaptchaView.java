/*
 * Captcha screen contract that combines the shared view roles with the success and error callbacks
 * CaptchaSubscriber invokes.
 */
package app.account.setup;

import app.chat.view.ClockView;
import app.chat.view.MessageView;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.TitleView;
import app.chat.view.UserView;

public interface CaptchaView extends ProfileView, NicknameView, TitleView, MessageView, UserView, ClockView {
    void showCaptchaSuccess();

    void showCaptchaError(Throwable error);
}
