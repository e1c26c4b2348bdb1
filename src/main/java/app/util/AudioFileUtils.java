/*
 * Reads, writes and converts audio and asset files on local storage. Raw PCM can be collected with
 * appendToFile, given a 44-byte WAV header by writeWaveHeader, and then turned into an AMR-WB file
 * by wavToAmr, which skips exactly that many header bytes. Assets are copied out or read as text
 * through the context's AssetManager. Methods that open streams catch their own I/O errors and log
 * them, so failure shows only as a return value or a missing or empty file.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.kvh.media.amr.wb.AmrWbEncoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import timber.log.Timber;

public class AudioFileUtils {
    private static final double LISTEN_AUDIO_SENSIBILITY = 0.3D;
    private static final double DB_AUDIO_OFFSET = Math.pow(10.0D, LISTEN_AUDIO_SENSIBILITY);

    public static void appendToFile(String filePath, byte[] data) {
        appendToFile(filePath, data, 0, data.length);
    }

    /**
     * A null or empty path returns without writing. The file is created if absent, then opened in
     * append mode, so each call adds after the existing bytes; offset and length pick the slice of
     * data to write. Closing the buffered stream flushes its pending bytes to the file.
     */
    public static void appendToFile(String filePath, byte[] data, int offset, int length) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.exists() || file.createNewFile()) {
                FileOutputStream fileOutput = new FileOutputStream(filePath, true);
                BufferedOutputStream bufferedOutput = new BufferedOutputStream(fileOutput);
                try {
                    bufferedOutput.write(data, offset, length);
                } finally {
                    bufferedOutput.close();
                    fileOutput.close();
                }
            } else {
                Timber.e("createNewFile failed");
            }
        } catch (IOException e) {
            Timber.e(e, "appendToFile failed");
        }
    }

    /**
     * Null, empty or nonexistent paths are ignored.
     */
    public static void deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File f = new File(filePath);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    /**
     * Builds a standard 44-byte PCM WAV header with every multi-byte field little-endian and
     * writes it over the first 44 bytes of the file. Mode "rw" creates the file if needed and does
     * not truncate it, so PCM data already stored after byte 44 stays in place and the header can
     * be written once the sizes are known. waveDataSize fills the RIFF chunk size and rawDataSize
     * the data chunk size.
     */
    public static void writeWaveHeader(String filePath, long rawDataSize, long waveDataSize, long sampleRate, int channels, long byteRate,
                                       int bytePerSample, int bitsPerSample) {
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        header[4] = (byte) (waveDataSize & 0xFF);
        header[5] = (byte) ((waveDataSize >> 8) & 0xFF);
        header[6] = (byte) ((waveDataSize >> 16) & 0xFF);
        header[7] = (byte) ((waveDataSize >> 24) & 0xFF);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // A fmt chunk length of 16 and a format tag of 1 mark uncompressed PCM, as the WAV format
        // defines.
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        // Channel count and bits per sample each fill only the low byte of their 16-bit field.
        // Block align is channels * bitsPerSample / 8, so mono 16-bit gives 1 * 16 / 8 = 2.
        header[22] = (byte) channels;
        header[23] = 0;
        header[24] = (byte) (sampleRate & 0xFF);
        header[25] = (byte) ((sampleRate >> 8) & 0xFF);
        header[26] = (byte) ((sampleRate >> 16) & 0xFF);
        header[27] = (byte) ((sampleRate >> 24) & 0xFF);
        header[28] = (byte) (byteRate & 0xFF);
        header[29] = (byte) ((byteRate >> 8) & 0xFF);
        header[30] = (byte) ((byteRate >> 16) & 0xFF);
        header[31] = (byte) ((byteRate >> 24) & 0xFF);
        // block align
        header[32] = (byte) (channels * bitsPerSample / 8);
        header[33] = 0;
        header[34] = (byte) bitsPerSample;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (rawDataSize & 0xFF);
        header[41] = (byte) ((rawDataSize >> 8) & 0xFF);
        header[42] = (byte) ((rawDataSize >> 16) & 0xFF);
        header[43] = (byte) ((rawDataSize >> 24) & 0xFF);
        try {
            RandomAccessFile file = new RandomAccessFile(filePath, "rw");
            try {
                file.write(header, 0, 44);
            } finally {
                file.close();
            }
        } catch (IOException e) {
            Timber.e(e, "writeWaveFileHeader failed");
        }
    }


    /**
     * Sizes the buffer from available() and decodes the bytes with the named charset. Any
     * exception, including a missing asset or an unknown encoding, is printed and the method
     * returns an empty string, so callers cannot tell an empty asset from a failure.
     */
    public static String readAssetAsString(Context context, String fileName, String encoding) {
        String Result = "";
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                int length = in.available();
                byte[] buffer = new byte[length];
                in.read(buffer, 0, length);
                Result = new String(buffer, encoding);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * Converts a WAV file to AMR-WB by skipping its 44-byte header and encoding the rest as 16-bit
     * little-endian samples. It returns false for an empty path, a missing or empty WAV file, a
     * target that cannot be created, or any I/O error. The target file is overwritten, not
     * appended.
     */
    public static boolean wavToAmr(String wavFilePath, String amrFilePath) {
        try {
            if (TextUtils.isEmpty(wavFilePath)) {
                return false;
            }
            if (TextUtils.isEmpty(amrFilePath)) {
                return false;
            }
            File wavFile = new File(wavFilePath);
            File amrFile = new File(amrFilePath);
            if (!wavFile.exists() || wavFile.length() <= 0) {
                return false;
            }
            if (!(amrFile.exists() || amrFile.createNewFile())) {
                return false;
            }
            InputStream waveis = new FileInputStream(wavFile);
            FileOutputStream amrfos = null;
            try {
                waveis.skip(44L);
                // The AMR-WB file magic "#!AMR-WB\n" must come before the frames so that readers
                // recognise the format.
                byte[] amrHeader = new byte[]{'#', '!', 'A', 'M', 'R', '-', 'W', 'B', '\n'};
                // 640 bytes hold 320 16-bit samples, which is one 20 ms AMR-WB frame at 16 kHz.
                byte[] buffer = new byte[640];
                byte[] amrData = new byte[640];
                amrfos = new FileOutputStream(amrFile);
                amrfos.write(amrHeader);
                // The encoder is initialised before the first encode call.
                AmrWbEncoder.init();
                for (int len; (len = waveis.read(buffer)) != -1; ) {
                    if (len > 0) {
                        // A fresh, zeroed array on each pass pads a short read with silence; a
                        // last read of 100 bytes fills 50 samples and leaves the other 270 at
                        // zero.
                        short[] lin = new short[320];
                        for (int i = 0; i < len / 2; i++) {
                            int j = i * 2;
                            // The low byte comes first, then the high byte shifted up by 8, which
                            // rebuilds each signed little-endian sample.
                            lin[i] = (short) ((buffer[j] & 0xFF) | ((buffer[j + 1] & 0xFF) << 8));
                        }
                        // MD1825 mode
                        int amrLen = AmrWbEncoder.encode(5, lin, amrData, 0);
                        // The encoder returns the number of bytes of amrData that make up this
                        // frame, and only positive lengths are written.
                        if (amrLen > 0) {
                            try {
                                amrfos.write(amrData, 0, amrLen);
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                        }
                    }
                }
            } finally {
                // The nested finally closes the AMR stream even if closing the WAV stream throws.
                try {
                    waveis.close();
                } finally {
                    if (amrfos != null) {
                        amrfos.close();
                    }
                }
            }
            return true;
        } catch (IOException e) {
            Timber.e(e, "wav2Amr failed");
            return false;
        }
    }

    /**
     * Streams the asset in 1 KB chunks into fileName, replacing any existing content. Failures are
     * only logged, so callers check the result themselves, as preparePlayer does with the file's
     * size.
     */
    public static void copyAssetToFile(@NonNull Context context, String assetFileName, String fileName) {
        try {
            InputStream assetsInputStream = context.getAssets().open(assetFileName);
            try {
                byte[] buffer = new byte[1024];
                int len = 0;
                FileOutputStream output = new FileOutputStream(fileName);
                try {
                    while ((len = assetsInputStream.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                } finally {
                    output.close();
                }
            } finally {
                assetsInputStream.close();
            }
        } catch (IOException e) {
            Timber.e(e, "copyAssetToFile failed");
        }
    }
}
