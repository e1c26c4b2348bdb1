/*
 * Encodes text as QR bitmaps with an optional centred logo, decodes barcodes from a file, an
 * http(s) URL or a Bitmap, and sorts decoded text into typed results. encodeQRCode builds a matrix
 * with one pixel per module, renderBitMatrix draws the modules and the logo, and the bitmap is
 * then enlarged. decodeFilePath loads a bitmap and hands it to decodeBitmap. parseQRCode asks
 * parseDuduQR for a dudu-scheme link and maps group/join and user/info links to GROUP_INFO and
 * USER_INFO.
 */
package app.chat.util;

import ai.obneren.yogo.qrcode.bean.QRCodeResult;
import ai.obneren.yogo.qrcode.bean.QRCodeType;
import ai.obneren.yogo.qrcode.bean.QRGroupInfo;
import ai.obneren.yogo.qrcode.bean.QRUserInfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import com.google.zxing.common.HybridBinarizer;

public class QRCodeUtils {

    /**
     * Returns null for empty text or on a WriterException.
     */
    public static Bitmap encodeQRCode(String qrString, int width, int height, Bitmap logoBitmap) {
        if (TextUtils.isEmpty(qrString)) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> formatMap = new Hashtable<>();
            formatMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            formatMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            formatMap.put(EncodeHintType.MARGIN, 0);

            System.currentTimeMillis();
            // Encoder.encode is called only to learn the module count of the QR symbol chosen for
            // this text at level M.
            QRCode code = Encoder.encode(qrString, ErrorCorrectionLevel.M, formatMap);
            int qrWidth = code.getMatrix().getWidth();
            int qrHeight = code.getMatrix().getHeight();
            // With margin 0 and the requested size equal to the module count, QRCodeWriter yields
            // exactly one pixel per module.
            BitMatrix coreMatrix = new QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, qrWidth, qrHeight, formatMap);
            coreMatrix.toString();

            Bitmap bitmap = renderBitMatrix(coreMatrix, qrWidth, qrHeight, logoBitmap);
            // Filtering is off, so scaling is nearest-neighbour and module edges stay sharp. For
            // example, 25 modules scaled to 500 px gives 20 px per module. The logo, drawn at
            // module scale, is enlarged the same way.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty text gives OTHER with a null payload. Any text that is not a recognised dudu link
     * gives OTHER carrying the original string.
     */
    public static QRCodeResult parseQRCode(String qrCodeString) {
        if (TextUtils.isEmpty(qrCodeString)) {
            return new QRCodeResult(QRCodeType.OTHER, null);
        }

        // The outer URI supplies userId, avatar and nickname, while groupId comes from the dudu
        // link. That link may be the one nested in duduKey, so the two can differ.
        Uri sourceUri = Uri.parse(qrCodeString);
        Uri uri = parseDuduQR(qrCodeString);
        if (uri != null) {
            String authority = uri.getAuthority();
            String path = uri.getPath();
            if (path != null && path.startsWith("/")) {
                path = path.substring(1);
            }
            if ("group".equals(authority)) {
                if ("join".equals(path)) {
                    String groupId = uri.getQueryParameter("groupId");
                    String sharedUserId = sourceUri.getQueryParameter("userId");
                    String avatar = sourceUri.getQueryParameter("avatar");
                    String name = sourceUri.getQueryParameter("nickname");
                    QRGroupInfo groupInfoDetail = new QRGroupInfo();
                    groupInfoDetail.setGroupId(groupId);
                    groupInfoDetail.setSharedUserId(sharedUserId);
                    groupInfoDetail.setGroup_url(avatar);
                    groupInfoDetail.setGroup_name(name);
                    return new QRCodeResult(QRCodeType.GROUP_INFO, groupInfoDetail);
                } else {
                    return new QRCodeResult(QRCodeType.OTHER, qrCodeString);
                }
            } else if ("user".equals(authority)) {
                if ("info".equals(path)) {
                    String userId = uri.getQueryParameter("userId");
                    QRUserInfo userInfoDetail = new QRUserInfo();
                    userInfoDetail.setUserId(userId);
                    return new QRCodeResult(QRCodeType.USER_INFO, userInfoDetail);
                } else {
                    return new QRCodeResult(QRCodeType.OTHER, qrCodeString);
                }
            }
            return new QRCodeResult(QRCodeType.OTHER, qrCodeString);
        }

        return new QRCodeResult(QRCodeType.OTHER, qrCodeString);
    }

    /**
     * 匹配 dudu 二维码链接（直接的 dudu 链接或 duduKey 参数中的链接）
     */
    @Nullable
    private static Uri parseDuduQR(String qrCodeString) {
        Uri uri = Uri.parse(qrCodeString);

        if (uri.getScheme() != null && "dudu".equals(uri.getScheme().toLowerCase())) {
            return uri;
        }

        // Only one level of nesting is checked. The duduKey value is itself parsed and must have
        // the dudu scheme.
        String duduKey = uri.getQueryParameter("duduKey");
        if (!TextUtils.isEmpty(duduKey)) {
            uri = Uri.parse(duduKey);
            if (uri.getScheme() != null && "dudu".equals(uri.getScheme().toLowerCase())) {
                return uri;
            }
        }

        return null;
    }


    /**
     * Draws modules as black or white pixels and pastes the optional logo, pre-scaled, at the
     * centre.
     */
    private static Bitmap renderBitMatrix(@NonNull BitMatrix coreMatrix, int matrixWidth, int matrixHeight, Bitmap logo) {
        Bitmap imageBitmap = null;
        if (logo != null) {
            Matrix matrix = new Matrix();
            // The logo is scaled to fit a fifth of each side while keeping its aspect ratio. For a
            // 25-module code and a 100×50 logo, scale = min(0.05, 0.1) = 0.05, so the logo becomes
            // 5 px wide.
            float scale = Math.min(matrixWidth * 1f / 5 / logo.getWidth(), matrixHeight * 1f / 5 / logo.getHeight());
            matrix.postScale(scale, scale);
            imageBitmap = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
        }

        // Without a logo these stay at zero. The imageBitmap check below also keeps the overlay
        // branch from running.
        int iWidth = 0, iHeight = 0;
        int iLeft = matrixWidth / 2;
        int iTop = matrixHeight / 2;
        if (imageBitmap != null) {
            iWidth = imageBitmap.getWidth();
            iHeight = imageBitmap.getHeight();
            iLeft = (matrixWidth - iWidth) / 2;
            iTop = (matrixHeight - iHeight) / 2;
        }

        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                if (imageBitmap != null && x >= iLeft && x < iLeft + iWidth && y >= iTop && y < iTop + iHeight) {
                    int pixel = imageBitmap.getPixel(x - iLeft, y - iTop);
                    // Only fully transparent logo pixels show the module underneath.
                    // Semi-transparent pixels are copied as they are, alpha included.
                    if (pixel == Color.TRANSPARENT) {
                        pixel = coreMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                    pixels[y * matrixWidth + x] = pixel;
                } else {
                    if (coreMatrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = Color.BLACK;
                    } else {
                        pixels[y * matrixWidth + x] = Color.WHITE;
                    }
                }

            }
        }
        //使用像素数组,快速渲染
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals matrixWidth because the array is row-major, indexed as y * matrixWidth
        // + x.
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    /**
     * http and https URLs are downloaded on the calling thread, and a network or I/O error leaves
     * the bitmap null so the result is null. Any other string is treated as a local path, and a
     * path that does not exist throws IllegalArgumentException.
     */
    public static String decodeFilePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bitmap bitmap = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            //网络二维码
            HttpURLConnection connection = null;
            InputStream in = null;
            try {
                URL getUrl = new URL(url);
                connection = (HttpURLConnection) getUrl.openConnection();
                in = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return decodeBitmap(bitmap);
        } else {
            //本地二维码
            if (new java.io.File(url).exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This pass only fills outWidth and outHeight. decodeFile returns no bitmap here.
                options.inJustDecodeBounds = true;
                bitmap = BitmapFactory.decodeFile(url, options);
                int sampleSize = 1;
                // For a 4000×3000 image: 12,000,000 / 2 exceeds 0x400000, but 12,000,000 / 4 does
                // not, so sampleSize is 2 and each side is decoded at half size.
                while ((options.outWidth * options.outHeight) * (1 / Math.pow(2, sampleSize)) > 0x400000) {
                    sampleSize++;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeFile(url, options);

                return decodeBitmap(bitmap);
            } else {
                throw new IllegalArgumentException("getProperScale: " + url);
            }
        }
    }

    /**
     * Returns the decoded text, or null for a null bitmap or for any failure, including no barcode
     * being found.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        if (bitmap == null){
            return null;
        }
        String result = null;
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // The vector was just created, so this branch always runs and the allowed formats always
        // come from DecodeFormats.FORMATS.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();

            // 这里设置可扫描的类型
            decodeFormats.addAll(DecodeFormats.FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 设置解析的字符编码格式为UTF8
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 设置解析配置参数
        multiFormatReader.setHints(hints);

        // 开始对图像资源解码
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // HybridBinarizer thresholds the luminance of the ARGB pixels locally. decodeWithState
            // keeps the hints set above, whereas MultiFormatReader.decode(image) would reset them.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // 开始解码
            result = multiFormatReader.decodeWithState(binaryBitmap).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
