/*
 * Saves an image that JavaScript sends as Base64 text in the file field to the device's media
 * store. It then sends a media scan broadcast and shows a toast.
 */
package app.webview.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import app.common.AppUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class SaveImageHandler implements BridgeHandler {
    public Context context;

    public SaveImageHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Logs the full request, including the encoded image, at error level.
        Timber.e(data, new Object[0]);
        try {
            JSONObject object = new JSONObject(data);
            String file = object.getString("file");
            byte[] decode = Base64.decode(file, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // decodeByteArray returns null for bytes that are not an image; in that case nothing
            // is saved and no toast is shown.
            if (bitmap != null) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/dudu/")));
                AppUtils.showToast("保存成功");
            }
            // Runs whether or not the bitmap decoded, so JavaScript gets an empty reply either
            // way. A JSON error skips this reply.
            function.onCallBack("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
