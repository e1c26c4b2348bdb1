/*
 * Base class for the live-room tip views. It inflates message_item_tip and exposes its text view
 * as tvContent, which each subclass fills in its own setContent.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.imlib.model.MessageContent;

public class LiveCommonTipMessageView extends BaseMessage {
    public AppCompatTextView tvContent;

    public LiveCommonTipMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.message_item_tip, this);
        tvContent = view.findViewById(R.id.tv_Content);
    }

    /**
     * Does nothing, so subclasses that call super.setContent first get no side effects and must
     * set all text themselves.
     */
    @Override
    public void setContent(MessageContent messageContent, String uId, String fromHeader, String roomId) {

    }
}
