// Stand-in for the AMR-WB encoder of the amr-codec library (native, not served): only what the app calls. No speech
// codec is here: encode writes each 20 ms frame as an AMR-WB NO_DATA frame of the storage format (the header byte,
// no speech bits), so a file keeps the recording's length but carries no sound.
package io.kvh.media.amr.wb;

public class AmrWbEncoder {

    /** Frame header: frame type 15 (no data), quality bit set. */
    private static final byte NO_DATA = (byte) (15 << 3 | 0x04);

    public static void init() {
    }

    /** Writes the frame of the 320 samples into written; its length in bytes. */
    public static int encode(int mode, short[] readBuffer, byte[] written, int nread) {
        written[0] = NO_DATA;
        return 1;
    }
}
