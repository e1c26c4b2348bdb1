/*
 * Small helpers for display units, click throttling, JPEG compression, bitmap downsampling and
 * formatting second counts as text. lastClickTime is the only state, and every caller of
 * isDoubleClick shares it.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;

public class MediaUtils {

    public static long lastClickTime;

    /**
     * Uses the system display metrics rather than a context's and truncates the result: at density
     * 1.5, 3 dp becomes 4.5 and then 4.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns true for a call less than 1000 ms after the last accepted one and leaves the stored
     * time unchanged, so each rejection is measured from that accepted call. Taps at 0, 600 and
     * 1100 ms give false, true, false.
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 1000) {   //1秒内不可重复点击
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Uses a fixed JPEG quality of 50 whatever the size of the bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
        return output.toByteArray();
    }

    /**
     * Encodes at quality 100 first, then 90, 80 and so on until the size fits or quality 0 has
     * been used. Sizes are compared
     * in whole KB, so with maxKb 50, 52223 bytes (51.0 KB) is retried but 51199 bytes (49.99 KB)
     * passes.
     */
    public static byte[] compressToMaxKb(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality = 90;
        // After the pass at quality 0 the step makes quality -10, which ends the loop. At most ten
        // re-encodes follow the first, and the last output is returned even if it is still too
        // large.
        while ((output.toByteArray().length / 1024) > maxKb && quality >= 0) {
            output.reset();//清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);//按quality压缩，把压缩后的数据存放到output中
            quality -= 10;//每次都减少10
        }
        return output.toByteArray();
    }

    /**
     * Takes the integer ratio for each side and keeps the larger: a 1080x1920 bitmap with reqWidth
     * 540 and reqHeight 480 gives max(2, 4) = 4. BitmapFactory rounds the sample size down to a
     * power of two and treats values below 1 as 1, and reqWidth and reqHeight must be nonzero. The
     * bitmap is re-encoded as JPEG at quality 100 so it can be decoded with these options.
     */
    public static Bitmap decodeSampled(Bitmap bitmap, int reqHeight, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(bitmap.getWidth() / reqWidth, bitmap.getHeight() / reqHeight);// 设置缩放比例

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] bitmapData = output.toByteArray();
        return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length, options);
    }

    //秒转小时+分钟
    public static String formatHourMinute(int countSecond) {
        StringBuffer timeStr = new StringBuffer();//时间格式化
        if (countSecond >= 3600) {
            timeStr.append((countSecond / 3600) + "小时");
            timeStr.append((countSecond % 3600 / 60) + "分钟");
        } else {
            timeStr.append((countSecond % 3600 / 60) + "分钟");
        }
        return timeStr.toString();
    }

    //秒转时分秒
    public static String formatDurationHms(Long countSecond) {
        StringBuffer timeStr = new StringBuffer();//时分秒格式化
        int totalSecond = countSecond.intValue();
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (totalSecond >= 3600) {//大于60分钟 显示时分秒
            hour = totalSecond / 3600;//时
            if ((totalSecond % 3600) == 0) {
                minute = 0;
                second = 0;
            } else {
                second = totalSecond % 3600;
                if ((totalSecond % 3600) >= 60) {
                    minute = (totalSecond % 3600) / 60;
                    second = (totalSecond % 3600) % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            }
            if (hour < 10) {
                timeStr.append("0" + hour);
            } else {
                timeStr.append(hour);
            }
            timeStr.append(":");
            if (minute < 10) {
                timeStr.append("0" + minute);
            } else {
                timeStr.append(minute);
            }
            timeStr.append(":");
            if (second < 10) {
                timeStr.append("0" + second);
            } else {
                timeStr.append(second);
            }
        } else {
            minute = totalSecond / 60;
            second = totalSecond % 60;
            if (second == 0) {
                second = 0;
            }
            if (hour < 10) {
                timeStr.append("0" + hour);
            } else {
                timeStr.append(hour);
            }
            timeStr.append(":");
            if (minute < 10) {
                timeStr.append("0" + minute);
            } else {
                timeStr.append(minute);
            }
            timeStr.append(":");
            if (second < 10) {
                timeStr.append("0" + second);
            } else {
                timeStr.append(second);
            }
        }
        return timeStr.toString();
    }
}
