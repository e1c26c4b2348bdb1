/*
 * Shows a notice built from message_user_collect_tip and a nickname, with the part holding the
 * nickname clickable to open that user.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.UserCollectMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class UserCollectMessageView extends LiveCommonTipMessageView {
    public UserCollectMessage message;

    public UserCollectMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (UserCollectMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_user_collect_tip, message.getNickName()));
        // Seven trailing characters are left out of the span, so a 10-character result gives 0 to
        // 3. A template with a different tail needs this number changed.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getUserId()), 0, builder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
