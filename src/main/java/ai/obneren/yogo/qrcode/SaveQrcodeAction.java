/*
 * Saves the QR code card as a picture. It draws the activity's card view into a bitmap and writes
 * it as a PNG under the activity's image name in the app's pictures folder. It then registers that
 * file with the gallery, and a toast reports the outcome.
 */
package ai.obneren.yogo.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import app.common.AppUtils;
import app.ui.dialog.BottomMenuDialog;

import java.io.File;

/**
 * "Save picture" of the QR code menu: draws the code card and adds it to the gallery under the
 * screen's image name.
 */
public class SaveQrcodeAction implements BottomMenuDialog.OnMenuItemClickListener {
    public final QrcodeActivity activity;

    public SaveQrcodeAction(QrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, CharSequence name, int position) {
        View card = activity.cl_qrcode_cont;
        // A view that has not been laid out measures 0 × 0, and Bitmap.createBitmap rejects a zero
        // width or height, so this fails early with a toast.
        if (card.getWidth() <= 0 || card.getHeight() <= 0) {
            AppUtils.showToast("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the card as it looks now, including the generated code, into the bitmap.
        card.draw(new Canvas(bitmap));
        // App-specific external pictures folder.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String path = AppUtils.saveBitmapAsPng(bitmap, new File(dir, activity.qrcodeImageName));
        // A null path means the PNG could not be written, so nothing is added to the gallery.
        if (path == null) {
            AppUtils.showToast("保存失败");
            return;
        }
        AppUtils.saveImageToGallery(activity, path, dir.getAbsolutePath());
        AppUtils.showToast("已保存到相册");
    }
}
