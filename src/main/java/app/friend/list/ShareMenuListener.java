/*
 * Handles a tap in the share panel of the add-friend screen by item position: 0 shares a web link
 * to a WeChat chat, 1 to WeChat Moments, 2 to QQ and 3 to Weibo, and other positions do nothing.
 * Both WeChat cases build the same page message with the share title, text and logo thumbnail,
 * differing only in scene, and send it only when ImageUriUtils.canShareToWx allows. Every case
 * links to GlobalContact.shareUrl followed by the same fixed id.
 */
package app.friend.list;

import ai.obneren.yogo.ui.friend.AddNewFriendActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.GlobalContact;

import app.chat.ImManager;
import app.chat.util.ImageUriUtils;
import app.chat.util.ShareHelper;
import app.live.share.SharePanelDialog;
import app.util.MediaUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;
import io.rong.callkit.R;

public class ShareMenuListener implements SharePanelDialog.ShareItemClickListener {

    public final AddNewFriendActivity activity;

    public ShareMenuListener(AddNewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View contentView, String content, int itemPosition) {
        // contentView and content are not used; the choice rests on itemPosition alone.
        int shareType = itemPosition;

        if (shareType == 0) {

            Context context = activity;
            if (ImageUriUtils.canShareToWx(context)) {
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = GlobalContact.shareUrl + "1983101";
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = GlobalContact.SHARE_TITLE;
                msg.description = GlobalContact.SHARE_CONTENT;
                Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.share_logo);
                // thumbData takes bytes, so the decoded logo bitmap is passed through
                // MediaUtils.compressToJpeg first.
                msg.thumbData = MediaUtils.compressToJpeg(thumb);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds tags the request as its transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ImageUriUtils.wxApi.sendReq(req);
            }

        } else if (shareType == 1) {
            Context context = activity;
            if (ImageUriUtils.canShareToWx(context)) {

                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = GlobalContact.shareUrl + "1983101";
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = GlobalContact.SHARE_TITLE;
                msg.description = GlobalContact.SHARE_CONTENT;
                Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.share_logo);
                msg.thumbData = MediaUtils.compressToJpeg(thumb);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ImageUriUtils.wxApi.sendReq(req);
            }

        } else if (shareType == 2) {

            AddNewFriendActivity nativeFriendActivity = this.activity;
            // A new QqShareListener is stored on the activity, so the activity keeps a reference
            // to it after this method returns and it is the listener passed to shareToQQ.
            nativeFriendActivity.mQqShareListener = nativeFriendActivity.new QqShareListener();
            Tencent tencent = ImManager.getInstance().createTencent();
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", GlobalContact.SHARE_TITLE);
            params.putString("summary", GlobalContact.SHARE_CONTENT);
            params.putString("targetUrl", GlobalContact.shareUrl + "1983101");
            tencent.shareToQQ(nativeFriendActivity, params, nativeFriendActivity.mQqShareListener);

        } else if (shareType == 3) {

            // Weibo sharing goes through ShareHelper with the activity's IWBAPI, which shows a
            // toast instead when the Weibo app is missing.
            ShareHelper.getInstance().shareToWeibo(activity.getWBAPI(), activity, "1983101");
        }
    }
}
