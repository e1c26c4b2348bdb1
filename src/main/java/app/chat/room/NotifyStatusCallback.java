/*
 * Rong result callback that reads a conversation's notification status and toggles the activity's
 * mDisturbIcon to match. An error leaves the icon as it was.
 */
package app.chat.room;

import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class NotifyStatusCallback extends RongIMClient.ResultCallback {
    public final ConversationActivity activity;

    public NotifyStatusCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Conversation.ConversationNotificationStatus notifyStatus = ((Conversation.ConversationNotificationStatus) o);
        // Only NOTIFY hides the icon, and every other status shows it. The icon is therefore
        // visible exactly when notifications are not in NOTIFY state.
        if (notifyStatus == Conversation.ConversationNotificationStatus.NOTIFY) {
            activity.mDisturbIcon.setVisibility(View.GONE);
        } else {
            activity.mDisturbIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
