/*
 * Shows the mic-down tip for a user, built from message_mic_down_tip and the nickname, with the
 * part holding the nickname clickable to open that user.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.UserMicDownMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class UserMicDownMessageView extends LiveCommonTipMessageView {
    public UserMicDownMessage message;

    public UserMicDownMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (UserMicDownMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_mic_down_tip, message.getNickName()));
        // Three trailing characters are excluded here, two fewer than UserMicUpMessageView drops.
        // A 9-character result gives a span over 0 to 6.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getUserId()), 0, builder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
