/*
 * Shows a notice that a user's manager role was removed, with the leading part holding the user's
 * name clickable.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.ManagerRemoveMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class ManagerRemoveMessageView extends LiveCommonTipMessageView {
    public ManagerRemoveMessage message;

    public ManagerRemoveMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (ManagerRemoveMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_manager_remove_tip, message.getTargetName()));
        // As in ManagerAddMessageView, seven trailing characters are left out of the span, so
        // changing the tail of message_manager_remove_tip means changing this number. A
        // 15-character result gives 0 to 8.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getTargetUserId()), 0, builder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
