/*
 * Shows the tip announcing that the room's way of joining the mic has changed. It reuses the tip
 * layout from LiveCommonTipMessageView and fills the inherited tvContent.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import ai.obneren.yogo.ui.liveroom.message.im.ApplyModeChangeMessage;

import android.content.Context;

import io.rong.callkit.R;
import io.rong.imlib.model.MessageContent;

public class ApplyModeChangeMessageView extends LiveCommonTipMessageView {
    public ApplyModeChangeMessage message;

    public ApplyModeChangeMessageView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {
        super.setContent(messageContent, uId, fromHeader, roomId);
        message = (ApplyModeChangeMessage) messageContent;
        // The isFree() flag chooses between two fixed strings. The text is then tinted with the
        // main color, the same color MessageClickableSpan gives to names.
        tvContent.setText(message.isFree() ? "直播间已切换为自由上麦模式" : "直播间已切换为申请上麦模式");
        tvContent.setTextColor(getContext().getResources().getColor(R.color.main));
    }
}
