/*
 * Shows a kick notice naming the user who removed someone and the user removed. Each name is a
 * separate clickable span carrying that user's id.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.im.LiveKickRoomMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import io.rong.imlib.model.MessageContent;

public class LiveKickRoomMessageView extends LiveCommonTipMessageView {
    public LiveKickRoomMessage message;

    public LiveKickRoomMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (LiveKickRoomMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_room_kick_tip,
                message.getOwnerName(), message.getTargetName()));
        builder.setSpan(new MessageClickableSpan(getContext(), message.getOwnerUserId()),
                0, message.getOwnerName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same pattern as the mute tip, but with five trailing characters: the target span starts
        // three past the owner name and stops five before the end. Owner "Bo" with a 14-character
        // result gives 5 to 9.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getTargetUserId()),
                message.getOwnerName().length() + 3,
                builder.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
