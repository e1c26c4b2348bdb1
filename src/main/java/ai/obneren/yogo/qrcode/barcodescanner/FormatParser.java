package ai.obneren.yogo.qrcode.barcodescanner;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * Reads the SCAN_FORMATS extra (comma separated format names) of a scan intent.
 */
public final class FormatParser {
    private FormatParser() {
    }

    /** The formats asked for, or null for all. */
    public static Set<BarcodeFormat> parse(Intent intent) {
        String formats = intent.getStringExtra("SCAN_FORMATS");
        if (formats == null || formats.trim().isEmpty()) {
            return null;
        }
        Set<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        for (String name : formats.split(",")) {
            try {
                set.add(BarcodeFormat.valueOf(name.trim()));
            } catch (IllegalArgumentException ignored) {
                // unknown names are skipped
            }
        }
        return set.isEmpty() ? null : set;
    }
}
