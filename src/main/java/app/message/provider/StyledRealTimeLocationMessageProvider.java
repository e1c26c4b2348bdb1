/*
 * Draws the IM kit's real-time location start message with the app's own colours. It first lets
 * the kit's provider bind the row, then sets the text colour by message direction. For sent
 * messages it also places a white-tinted icon at the end of the text.
 */
package app.message.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = RealTimeLocationStartMessage.class)
public class StyledRealTimeLocationMessageProvider extends RealTimeLocationMessageProvider {
    @Override
    public void bindView(View v, int position, RealTimeLocationStartMessage content, UIMessage message) {
        // super runs first so that the colour and icon set below override whatever the kit's own
        // binding applied to the view.
        super.bindView(v, position, content, message);
        // Styling applies only when the row view itself is a TextView; otherwise super's styling
        // stands.
        if (v instanceof TextView) {
            // A message whose direction is neither RECEIVE nor SEND keeps the styling left by
            // super.
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                ((TextView) v).setTextColor(ResourcesCompat.getColor(v.getResources(), R.color.rc_share_location_left, null));
            } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                ((TextView) v).setTextColor(ResourcesCompat.getColor(v.getResources(), R.color.rc_share_location_right, null));
                // Sent messages get a white-tinted icon at the right end. Received ones change
                // only the text color.
                Drawable share_loaction_icon = ResourcesCompat.getDrawable(v.getResources(), io.rong.callkit.R.drawable.rc_icon_rt_message_right, null);
                share_loaction_icon.setBounds(0, 0, 29, 41);
                // The tint is applied to the drawable itself before it is attached, so the icon
                // appears white on the sent bubble.
                share_loaction_icon.setTint(Color.WHITE);
                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, share_loaction_icon, null);
            }
        }
    }
}
