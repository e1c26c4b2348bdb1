package app.account.setup;

import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.TitleView;
import app.chat.view.UserView;

/**
 * Avatar setup view. AvatarSubscriber drives showSuccess and showRegisterError.
 */
public interface AvatarView extends ProfileView, NicknameView, TitleView, UserView {
    void showSuccess();

    void showRegisterError(Throwable error);
}
