/*
 * Logs in a user, grants the camera permission, opens the scanner, taps its my-code icon and
 * follows it to the QR code page. It waits until the page's image is a bitmap, then decodes that
 * bitmap with ZXing and parses the text with the app's QR parser. The result must be a user-info
 * code that carries the logged-in user's id. Finally it opens the page's more menu, taps the save
 * entry and checks that the PNG exists in the app's external pictures directory. Native graphics
 * mode draws real pixels that can be decoded.
 */
package ai.obneren.yogo.qrcode;

import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import ai.obneren.yogo.R;
import ai.obneren.yogo.qrcode.bean.QRCodeResult;
import ai.obneren.yogo.qrcode.bean.QRCodeType;
import ai.obneren.yogo.scan.ScanActivity;

import app.chat.util.QRCodeUtils;
import app.ui.dialog.BottomMenuDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

/** My QR code, opened from the scanner: it reads back as my profile link and saves as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrcodeActivityTest {
    @Test
    public void myCodeReadsAsMyProfileAndIsSaved() throws Exception {
        // login returns the new user's id, which the decoded code must carry.
        String alice = login("13600000671", "Alice");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = (ScanActivity) open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        tapLater(scan.findViewById(R.id.iv_my_qrcode));
        QrcodeActivity page = (QrcodeActivity) next(scan);
        assertEquals("Alice", page.tv_name.getText().toString());
        // The code image appears later than the page does, so the test waits until the view holds
        // a BitmapDrawable.
        assertTrue(await(() -> page.imageView.getDrawable() instanceof BitmapDrawable));

        Bitmap code = ((BitmapDrawable) page.imageView.getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row, with the stride equal to the width: the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The screen shows the code alone, edge to edge, and it is read as such: a search for a code in a picture, as
        // the app's decoder makes, misses about one in a hundred.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(),
                code.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The app's own parser must classify the text, so this checks that the page's encoding and
        // the parser agree.
        QRCodeResult read = QRCodeUtils.parseQRCode(text);
        assertEquals(QRCodeType.USER_INFO, read.getType());
        assertEquals(alice, read.getUserInfoResult().getUserId());

        tapLater(page.findViewById(R.id.iv_more));
        // The more menu is a dialog fragment found by its tag, save_pic.
        BottomMenuDialog menu = dialog(page.getSupportFragmentManager(), "save_pic");
        tap(menu.getDialog().getWindow().getDecorView(), "保存图片");
        // getExternalFilesDir is app-specific storage, so this check needs no storage permission.
        assertTrue(new File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dudu_my.png").exists());
    }
}
