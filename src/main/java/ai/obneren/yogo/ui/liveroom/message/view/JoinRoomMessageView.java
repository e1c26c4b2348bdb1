/*
 * Shows a notice that a user joined the room, with the user's part of the sentence clickable. It
 * inflates the same tip layout as LiveCommonTipMessageView but extends BaseMessage directly.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.im.JoinRoomMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.imlib.model.MessageContent;

public class JoinRoomMessageView extends BaseMessage {
    public AppCompatTextView tvContent;

    public JoinRoomMessage joinRoomMessage;

    public JoinRoomMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.message_item_tip, this);
        tvContent = view.findViewById(R.id.tv_Content);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        joinRoomMessage = (JoinRoomMessage) messageContent;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getResources().getString(R.string.message_join_room_tip, joinRoomMessage.getNickname()));
        // The span runs from 0 to three characters before the end, so message_join_room_tip must
        // follow the nickname with exactly three characters. A 10-character result gives a span
        // over 0 to 7, and a result shorter than three characters makes setSpan throw.
        builder.setSpan(new MessageClickableSpan(getContext(), joinRoomMessage.getUserId()), 0, builder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
