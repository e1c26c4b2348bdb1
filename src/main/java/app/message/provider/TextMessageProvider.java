/*
 * Styles text message bubbles by direction on top of the rendering done by the library's
 * TextMessageItemProvider.
 */
package app.message.provider;

import ai.obneren.yogo.R;
import android.graphics.Color;
import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class)
public class TextMessageProvider extends TextMessageItemProvider {
    public TextMessageProvider() {
    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        // The parent binds the text first; only the colour and background are changed afterwards.
        super.bindView(v, position, content, message);
        // The text view is looked up by android.R.id.text1 in the row the parent built.
        AutoLinkTextView textView = v.findViewById(android.R.id.text1);
        // Sent text is white on the sent bubble, and received text dark grey on the received
        // bubble. Any other direction keeps the parent's styling.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.bg_bubble_sent);
        } else if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            textView.setTextColor(Color.parseColor("#FF333333"));
            textView.setBackgroundResource(R.drawable.bg_bubble_received);
        }
    }
}
