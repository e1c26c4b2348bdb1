/*
 * Rong IM operation callback for accepting a friend request: on success it starts an ApplyPassTask
 * for the target user and feeds its result into the view model's acceptPipeline; errors are
 * ignored.
 */
package app.friend.list;

import ai.obneren.yogo.ui.friend.AddNewFriendActivity;

import app.network.task.ApplyPassTask;

import io.rong.imlib.RongIMClient;

public class FriendRequestCallback extends RongIMClient.OperationCallback {

    public final AddNewFriendActivity activity;
    public final String targetUserId;

    public FriendRequestCallback(AddNewFriendActivity activity, String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onSuccess() {
        AddNewFriendActivity friendActivity = this.activity;
        NewFriendViewModel viewModel = friendActivity.viewModel;
        // If the activity has no view model yet, the success is dropped.
        if (viewModel != null) {
            viewModel.acceptPipeline.setSource(new ApplyPassTask(viewModel.friendRepository, targetUserId).result);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
