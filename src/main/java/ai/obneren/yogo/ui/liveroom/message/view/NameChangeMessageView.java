/*
 * Shows a room-name change notice, tinting the new name, which is formatted into room_name_change,
 * with a lighter white.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.im.NameChangeMessage;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.rong.callkit.R;
import io.rong.imlib.model.MessageContent;

public class NameChangeMessageView extends BaseMessage {
    public AppCompatTextView tvMessage;

    public NameChangeMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_name_change_content, this);
        tvMessage = view.findViewById(R.id.tvMessage);
    }

    @Override
    public void setContent(MessageContent content, String uId, String fromHeader, String roomId) {
        NameChangeMessage message = (NameChangeMessage) content;
        SpannableString string = new SpannableString(getContext().getString(R.string.room_name_change, message.getNewName()));
        // The tint covers the last newName-length characters, so the template must end with the
        // name; a 14-character result with a 4-character name colors 10 to 14. No movement method
        // is set because nothing here is clickable.
        string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_white_alpha_90)),
            string.length() - message.getNewName().length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMessage.setText(string);
    }
}
