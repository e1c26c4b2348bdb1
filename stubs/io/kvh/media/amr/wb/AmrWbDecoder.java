// Stand-in for the AMR-WB decoder of the amr-codec library (native, not served): only what the app calls. No speech
// codec is here: amrwb2wav reads the frames of an AMR-WB file (storage format) and writes a WAV (16 kHz mono 16-bit)
// of the same length, 20 ms of silence a frame.
package io.kvh.media.amr.wb;

import io.kvh.media.amr.AmrDecoder;
import android.util.Log;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class AmrWbDecoder {

    /** AMR-WB file magic, nine bytes ending in a newline. */
    public static final byte[] HEADER = new byte[]{'#', '!', 'A', 'M', 'R', '-', 'W', 'B', '\n'};

    /** Speech bytes after a frame's header byte, by frame type (0-8 the modes, 9 SID, 14 lost, 15 no data). */
    private static final int[] FRAME_BYTES = {17, 23, 32, 36, 40, 46, 50, 58, 60, 5, 0, 0, 0, 0, 0, 0};

    /** True only when the file exists and starts with HEADER. */
    public static boolean isAmrWbFile(String amrPath) {
        return AmrDecoder.startsWith(amrPath, HEADER);
    }

    /** Writes outPath as a WAV of silence as long as the AMR-WB file's frames; nothing for any other file. */
    public static void amrwb2wav(String amrPath, String outPath) {
        if (!isAmrWbFile(amrPath)) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(amrPath));
             FileOutputStream out = new FileOutputStream(outPath)) {
            in.skipBytes(HEADER.length);
            int frames = 0;
            for (int b; (b = in.read()) != -1; frames++) {
                in.skipBytes(FRAME_BYTES[b >> 3 & 0x0F]);
            }
            int data = frames * 640;
            ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data)
                    .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                    .putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
            out.write(wav.array());
        } catch (IOException e) {
            Log.w("AmrWbDecoder", "amrwb2wav failed: " + amrPath, e);
        }
    }
}
