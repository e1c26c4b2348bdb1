package app.account.setup;

import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.TitleView;
import app.chat.view.UserView;

/**
 * Avatar setup view. AvatarSubscriber drives showSuccess and showError2.
 */
public interface AvatarView extends ProfileView, NicknameView, TitleView, UserView {
    void showSuccess();

    void showError2(Throwable error);
}
