// Stand-in for the AMR-NB part of the amr-codec library (native, not served): only what the app calls.
package io.kvh.media.amr;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class AmrDecoder {

    /** AMR-NB file magic, six bytes ending in a newline. */
    public static final byte[] HEADER = new byte[]{'#', '!', 'A', 'M', 'R', '\n'};

    /** True only when the file exists and starts with HEADER. */
    public static boolean isAmrFile(String amrPath) {
        return startsWith(amrPath, HEADER);
    }

    /** True only when the file exists and starts with the header (the AMR-WB decoder reads its own magic here too). */
    public static boolean startsWith(String amrPath, byte[] magic) {
        if (TextUtils.isEmpty(amrPath) || !new File(amrPath).exists()) {
            return false;
        }
        try (FileInputStream in = new FileInputStream(amrPath)) {
            byte[] header = new byte[magic.length];
            return in.read(header) == magic.length && Arrays.equals(header, magic);
        } catch (IOException e) {
            return false;
        }
    }

    /** The decoder is native and not here: no WAV file is written. */
    public static void amrnb2wav(String amrPath, String outPath) {
        Log.w("AmrDecoder", "AMR-NB decoding is not available: " + amrPath);
    }
}
