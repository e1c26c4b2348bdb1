/*
 * Shows a mute notice naming the user who muted and the user muted, each name a separate clickable
 * span. It fills tvContent, inherited from LiveCommonTipMessageView, after the parent's empty
 * setContent.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.LiveChatMuteMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class LiveChatMuteMessageView extends LiveCommonTipMessageView {
    public LiveChatMuteMessage message;

    public LiveChatMuteMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (LiveChatMuteMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_room_mute_tip, message.getOwnerName(), message.getTargetName()));
        builder.setSpan(new MessageClickableSpan(getContext(), message.getOwnerUserId()), 0, message.getOwnerName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The target span starts three characters after the owner name and ends four before the
        // end, matching the fixed text of message_room_mute_tip. With owner "Bo" and a
        // 12-character result, it covers 5 to 8.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getTargetUserId()), message.getOwnerName().length() + 3, builder.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
