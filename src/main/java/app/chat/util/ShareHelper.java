/*
 * Lazily created singleton that builds share requests for QQ and Weibo from the links and texts
 * held in GlobalContact. shareLinkToQQ sends a link card whose title, summary and image come from
 * the caller; shareToWeibo sends the fixed share text with the bundled logo as image, or shows a
 * toast when the Weibo client is missing.
 */
package app.chat.util;

import ai.obneren.yogo.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.GlobalContact;

import app.chat.ImManager;
import app.common.AppUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import timber.log.Timber;

public class ShareHelper {

    public static ShareHelper instance = null;

    /**
     * Synchronized so two threads calling it first cannot both create an instance.
     */
    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public void shareLinkToQQ(Activity act, IUiListener listener, String eventId, String eventName, String title, String imageUrl, String lang) {
        Tencent tencent = ImManager.getInstance().createTencent();

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", eventName);
        params.putString("summary", title);
        params.putString("imageUrl", imageUrl);
        // eventId and lang are appended directly after the base share URL with nothing between, so
        // any separator must already be in those arguments; the same string is logged on the next
        // line.
        params.putString("targetUrl", GlobalContact.shareLinkUrl + eventId + lang);
        Timber.e(GlobalContact.shareLinkUrl + eventId + lang);
        tencent.shareToQQ(act, params, listener);
    }

    public void shareToWeibo(@NonNull IWBAPI wbapi, @NonNull Activity activity, String eventId) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = GlobalContact.SHARE_CONTENT;
        textObject.title = GlobalContact.SHARE_TITLE;
        textObject.actionUrl = GlobalContact.shareUrl + eventId;
        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        // The picture is always the bundled logo decoded from resources; eventId only goes into
        // actionUrl.
        Bitmap bitmap = BitmapFactory.decodeResource( activity.getResources(), R.drawable.logokkk);
        imageObject.setImageData(bitmap);

        weiboMessage.imageObject = imageObject;

        // The message and bitmap are built before this check, so the decode happens even when
        // nothing is shared.
        if (wbapi.isWBAppInstalled()) {
            wbapi.shareMessage(weiboMessage, true);
        } else {
            AppUtils.showToast("请安装微博客户端");
        }

    }
}
