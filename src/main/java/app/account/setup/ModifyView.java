/*
 * Modify screen contract built only from shared profile, nickname, message, user and clock roles.
 */
package app.account.setup;

import app.chat.view.ClockView;
import app.chat.view.MessageView;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.UserView;

public interface ModifyView extends ProfileView, NicknameView, MessageView, UserView, ClockView {
}
