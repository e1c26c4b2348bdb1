package app.chat.util;

import android.app.DownloadManager;
import android.content.Context;

import app.contact.select.DownloadProgressListener;

import java.math.BigDecimal;

import timber.log.Timber;

public class FileDownloader {

    public Context context;
    public String url;
    public String saveName;
    public String fileName;
    public long downloadId;

    public DownloadManager downloadManager;

    public DownloadProgressListener progressListener;

    /**
     * Returns downloaded / total rounded half-up to 2 places, e.g. 1 and 8 give 0.125, which becomes
     * 0.13. total must be nonzero, because a zero divisor makes BigDecimal.divide throw ArithmeticException.
     */
    public final double roundedRatio(int downloaded, int total) {
        // 需要保留的位数
        int scale = 2;

        // The division is done in decimal from the exact ints, so values such as 2/3 round
        // directly to 0.67 without binary noise.
        BigDecimal dividend = BigDecimal.valueOf(downloaded);

        BigDecimal result = dividend.divide(BigDecimal.valueOf(total), scale, BigDecimal.ROUND_HALF_UP);

        Timber.i("返回的两位数" + result.doubleValue() + "'");

        return result.doubleValue();
    }

    public FileDownloader(Context context, String url) {
        int lastSep = url.lastIndexOf("/") + 1;
        String rawName = url.substring(lastSep);
        int paramSep = rawName.indexOf("?");
        if(paramSep == -1) {
            paramSep = rawName.length();
        }
        String extName = rawName.substring(0, paramSep);

        this.context = context;
        this.url = url;
        this.saveName = extName;
    }
}
