/*
 * Renders image messages by deferring entirely to the library's ImageMessageItemProvider,
 * registered through its ProviderTag.
 */
package app.message.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

/**
 * Registration hides the progress indicator and shows read state for image messages.
 */
@ProviderTag(messageContent = ImageMessage.class, showProgress = false, showReadState = true)
public class ImageMessageProvider extends ImageMessageItemProvider {
    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        super.bindView(v, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        return super.newView(context, group);
    }

    /**
     * The generic entry point casts to ImageMessage, so any other content type throws
     * ClassCastException.
     */
    @Override
    public void bindView(View v, int position, MessageContent data, UIMessage message) {
        super.bindView(v, position, (ImageMessage) data, message);
    }
}
