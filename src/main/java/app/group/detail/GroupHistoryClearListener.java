/*
 * Confirms the clear-history dialog: the positive button clears the group's message history
 * through the activity's view model, and the negative button is a no-op.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import android.os.Bundle;
import android.view.View;

import app.core.main.widget.dialog.BottomOptionsDialog;

/**
 * Dialog listener to handle clear chat history
 */
public class GroupHistoryClearListener implements BottomOptionsDialog.ActionDialogListener {

    public final GroupDetailActivity activity;

    public GroupHistoryClearListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(View view, Bundle bundle) {
        activity.viewModel.cleanHistoryMessage();
    }

    @Override
    public void onNegativeClick(View view, Bundle bundle) {
    }
}
