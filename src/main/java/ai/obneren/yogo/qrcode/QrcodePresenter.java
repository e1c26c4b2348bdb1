package ai.obneren.yogo.qrcode;

import ai.obneren.yogo.greendao.bean.User;

import android.graphics.Bitmap;
import android.net.Uri;

import app.base.BasePresenter;
import app.chat.util.QRCodeUtils;
import app.core.LoginContext;

import io.reactivex.Observable;

/**
 * Builds the content of a user's or a group's QR code (the dudu links QRCodeUtils.parseQRCode
 * reads back) and hands the drawn code to the QrcodeView.
 */
public class QrcodePresenter extends BasePresenter {
    /** Side of the drawn code in pixels. */
    public static final int QRCODE_SIZE = 600;

    @Override
    public void initData() {
    }

    /** The link of a user's QR code. */
    public static Observable<Uri> createQrcode(String userId) {
        return Observable.just(new Uri.Builder().scheme("dudu").authority("user").path("info")
                .appendQueryParameter("userId", userId).build());
    }

    /**
     * The link of a group's QR code; it also names who shared it, the group and its picture.
     */
    public static Observable<Uri> createGroupQrcodeRequest(String groupId, String version, String groupName, String avatar) {
        Uri.Builder builder = new Uri.Builder().scheme("dudu").authority("group").path("join")
                .appendQueryParameter("groupId", groupId)
                .appendQueryParameter("version", version)
                .appendQueryParameter("userId", LoginContext.instance.getAuthToken());
        if (groupName != null) {
            builder.appendQueryParameter("nickname", groupName);
        }
        if (avatar != null) {
            builder.appendQueryParameter("avatar", avatar);
        }
        return Observable.just(builder.build());
    }

    public void onQrcodeCreated(Uri content) {
        show(content);
    }

    public void onGroupQrcodeCreated(Uri content) {
        show(content);
    }

    private void show(Uri content) {
        Bitmap bitmap = QRCodeUtils.encodeQRCode(content.toString(), QRCODE_SIZE, QRCODE_SIZE, null);
        QrcodeView view = (QrcodeView) getView();
        if (view != null && bitmap != null) {
            view.showQrcode(bitmap);
        }
    }
}
