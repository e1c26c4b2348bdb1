/*
 * Shows an invite notice naming the inviting user and the invited user, each name a clickable span
 * holding that user's id.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.UserInviteMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class UserInviteMessageView extends LiveCommonTipMessageView {
    public UserInviteMessage message;

    public UserInviteMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (UserInviteMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_user_invite_tip, message.getOwnerName(), message.getTargetName()));
        builder.setSpan(new MessageClickableSpan(getContext(), message.getOwnerUserId()), 0, message.getOwnerName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The invited user's span begins four characters past the owner name, unlike the
        // three-character gap in the kick and mute tips, and ends three before the end. Owner "Bo"
        // with a 13-character result gives 6 to 10.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getTargetUserId()), message.getOwnerName().length() + 4, builder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
