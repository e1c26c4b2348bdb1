// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

/**
 * Picture rows: the thumbnail; a tap opens the picture screen (the app's activity for action
 * ACTION_PICTURE when it declares one, else PicturePagerActivity) with extras "thumbnail" and "large".
 */
@ProviderTag(messageContent = ImageMessage.class, showProgress = false)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    public static final String ACTION_PICTURE = "io.rong.imkit.intent.action.picturepagerview";

    @Override
    public View newView(Context context, ViewGroup group) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setMaxHeight(480);
        view.setMaxWidth(480);
        return view;
    }

    @Override
    public void bindView(View v, int position, MessageContent data, UIMessage message) {
        bindView(v, position, (ImageMessage) data, message);
    }

    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        ((ImageView) v).setImageURI(content.getThumUri() != null ? content.getThumUri() : content.getLocalUri());
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString("[图片]");
    }

    @Override
    public void onItemClick(View view, int position, MessageContent data, UIMessage message) {
        ImageMessage content = (ImageMessage) data;
        Context context = view.getContext();
        Uri large = content.getLocalUri() != null ? content.getLocalUri() : content.getRemoteUri();
        Intent intent = new Intent(ACTION_PICTURE).setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(context, PicturePagerActivity.class);
        }
        intent.putExtra("thumbnail", content.getThumUri());
        intent.putExtra("large", large);
        context.startActivity(intent);
    }
}
