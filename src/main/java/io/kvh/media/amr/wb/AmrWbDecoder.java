/*
 * Wraps a native AMR-WB codec library that is loaded once, when the class initialises. It also
 * checks whether a file begins with the nine-byte AMR-WB magic header. The native init returns a
 * long state handle, which decode and exit take as their first argument.
 */
package io.kvh.media.amr.wb;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AmrWbDecoder {

    static {
        System.loadLibrary("amr-codec");
    }

    public static byte[] HEADER = new byte[]{
            '#', '!', 'A', 'M', 'R', '-', 'W', 'B', '\n'
    };

    public static native long init();

    public static native void decode(long stat, byte[] buf, short[] mp3Buffer, int nbSamples);

    public static native void exit(long stat);

    public static native void amrwb2wav(String amrPath, String outPath);

    public static boolean isAmrWbFile(String amrPath) {
        if (TextUtils.isEmpty(amrPath)) {
            return false;
        }
        File file = new File(amrPath);
        if (file.exists()) {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] header = new byte[HEADER.length];
                int length = fileInputStream.read(header);
                // A file shorter than the header, or a single read that returns fewer bytes,
                // counts as not AMR-WB.
                if (length != HEADER.length) {
                    return false;
                }
                for (int i = 0; i < HEADER.length; i++) {
                    if (header[i] != HEADER[i]) {
                        return false;
                    }
                }
                return true;
            } catch (IOException e) {
                // Read errors are reported as false rather than thrown.
                return false;
            }
        } else {
            return false;
        }
    }
}
