package app.webview.bridge;

import ai.obneren.yogo.ui.bean.InviteShareBean;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.util.ImageUriUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import o.d.a.b;
import o.d.a.q.k.d;

public class ShareHandler implements BridgeHandler {
    public Context context;

    public ShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handler(final String data, CallBackFunction function) {
        w.a.a_2.d.b(data, new Object[0]);
        Gson gson = new Gson();
        final InviteShareBean shareBean = gson.fromJson(data, InviteShareBean.class);
        o.d.a.h<Bitmap> builder = b.b(context).a();
        builder.a(shareBean.getIcon());
        builder.a(new o.d.a.q.j.g<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable d<? super Bitmap> transition) {
                if (shareBean.getType() == 1) {
                    ImageUriUtils.shareToSession(context, shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), resource);
                } else if (shareBean.getType() == 2) {
                    ImageUriUtils.shareToTimeline(context, shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), resource);
                }
            }
        });
    }
}
