/*
 * Bottom-dialog listener for the private-chat settings screen. Confirming clears the
 * conversation's message history through the activity's view model.
 */
package e.a.a.a.privatechat;

import ai.obneren.yogo.ui.privatechatsetting.PrivateChatSettingActivity;

import android.os.Bundle;
import android.view.View;

import app.core.main.widget.dialog.BottomOptionsDialog;

public class CleanHistoryListener implements BottomOptionsDialog.ActionDialogListener {


    public final PrivateChatSettingActivity activity;

    public CleanHistoryListener(PrivateChatSettingActivity activity) {
        this.activity = activity;


    }

    @Override
    public void onPositiveClick(View view, Bundle arguments) {
        activity.viewModel.cleanHistoryMessage();
    }

    /**
     * Cancelling leaves the history untouched.
     */
    @Override
    public void onNegativeClick(View view, Bundle arguments) {
    }
}
