/*
 * Shows a system notice by putting the message's notice text, unstyled, into the text view of
 * view_message_sys_notice.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.im.SystemNoticeMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.imlib.model.MessageContent;

public class SystemNoticeMessageView extends BaseMessage {
    public AppCompatTextView tvMessage;

    public SystemNoticeMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_message_sys_notice, this);
        tvMessage = view.findViewById(R.id.tv_sys_notice);
    }

    @Override
    public void setContent(MessageContent content, String uId, String fromHeader, String roomId) {
        SystemNoticeMessage message = (SystemNoticeMessage) content;
        // The content is cast without a check, so this view must only receive SystemNoticeMessage
        // instances; any other type throws ClassCastException.
        tvMessage.setText(message.getSysNotice());
    }
}
