/*
 * Shares a link to one of two targets after first loading its icon as a bitmap. The JSON in data
 * becomes an InviteShareBean, and Glide loads the icon URL asynchronously. Only when the bitmap is
 * ready does the share run, with the url, title, description and that bitmap.
 */
package app.webview.bridge;


import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.util.ImageUriUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import timber.log.Timber;

public class ShareHandler implements BridgeHandler {
    public Context context;

    public ShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handler(final String data, CallBackFunction function) {
        Timber.e(data, new Object[0]);
        Gson gson = new Gson();
        final InviteShareBean shareBean = gson.fromJson(data, InviteShareBean.class);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        // If the icon fails to load, onResourceReady is never reached and nothing is shared.
        builder.load(shareBean.getIcon());
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Type 1 goes to shareToSession and type 2 to shareToTimeline; any other type
                // drops the share. The JavaScript callback is not called on any path.
                if (shareBean.getType() == 1) {
                    ImageUriUtils.shareToSession(context, shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), resource);
                } else if (shareBean.getType() == 2) {
                    ImageUriUtils.shareToTimeline(context, shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), resource);
                }
            }
        });
    }
}
