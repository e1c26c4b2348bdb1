/*
 * Completable observer for a share. On completion it opens the RongIM group conversation named in
 * the share info and then finishes the activity, and on error it shows a toast and also finishes
 * the activity.
 */
package app.share;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.ShareInfoBean;
import ai.obneren.yogo.wxapi.WXEntryActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import io.reactivex.observers.DisposableCompletableObserver;

import android.widget.Toast;

public class ShareCallback extends DisposableCompletableObserver {
    public final WXEntryActivity activity;
    public final ShareInfoBean shareInfo;

    public ShareCallback(WXEntryActivity activity, ShareInfoBean shareInfo) {
        super();
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onComplete() {
        // getTId supplies the group target id and getTitle the title shown for the conversation.
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.GROUP, shareInfo.getTId(), shareInfo.getTitle());
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // If the error has no message, the generic operation-failed string is shown.
        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : activity.getString(R.string.toast_operation_failed), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
