/*
 * SMS screen contract made only of the shared profile and message view roles.
 */
package app.account.setup;

import app.chat.view.MessageView;
import app.chat.view.ProfileView;

public interface SmsView extends ProfileView, MessageView {
}
