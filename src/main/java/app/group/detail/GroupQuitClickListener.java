/*
 * Confirms the quit dialog: the positive button asks the activity's view model to quit the group,
 * and the negative button does nothing.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import android.os.Bundle;
import android.view.View;

import app.core.main.widget.dialog.BottomOptionsDialog;

/**
 * Dialog listener to handle group quit action
 */
public class GroupQuitClickListener implements BottomOptionsDialog.ActionDialogListener {

    public final GroupDetailActivity activity;

    public GroupQuitClickListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(View view, Bundle bundle) {
        activity.viewModel.quitGroup();
    }

    @Override
    public void onNegativeClick(View view, Bundle bundle) {
    }
}
