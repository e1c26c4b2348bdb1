/*
 * Turns a tap on a share panel item into a share request. The tapped item's flag becomes the
 * shareType given to ChatRoomPresenter.shareConversation, together with the activity's targetId
 * and conversation type. The presenter later calls the matching show-share method on the view.
 */
package app.chat.room;

import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import android.view.View;

import app.live.share.SharePanelDialog;

public class ShareMenuListener implements SharePanelDialog.ShareItemClickListener {
    public final ConversationActivity activity;

    public ShareMenuListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String name, int flag) {
        // Flags 0 to 3 map one to one onto share types; for example, flag 2 leads to
        // showShareToWeibo. Any other flag does nothing.
        switch (flag) {
            case 0:
                ((ChatRoomPresenter) activity.presenter).shareConversation(activity.targetId, 0, activity.conversationType);
                break;
            case 1:
                ((ChatRoomPresenter) activity.presenter).shareConversation(activity.targetId, 1, activity.conversationType);
                break;
            case 2:
                ((ChatRoomPresenter) activity.presenter).shareConversation(activity.targetId, 2, activity.conversationType);
                break;
            case 3:
                ((ChatRoomPresenter) activity.presenter).shareConversation(activity.targetId, 3, activity.conversationType);
                break;
        }
    }
}
