/*
 * Report screen contract combining five chat view interfaces with the showResult callback that
 * ReportPresenter.submit calls.
 */
package app.report;

import app.chat.view.ClockView;
import app.chat.view.MessageView;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.UserView;

public interface ReportView extends ProfileView, MessageView, ClockView,
        UserView, NicknameView {
    void showResult();
}
