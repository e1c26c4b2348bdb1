/*
 * Password screen contract composed solely of profile, title and user roles.
 */
package app.account.setup;

import app.chat.view.ProfileView;
import app.chat.view.TitleView;
import app.chat.view.UserView;

public interface PasswordView extends ProfileView, TitleView, UserView {
}
