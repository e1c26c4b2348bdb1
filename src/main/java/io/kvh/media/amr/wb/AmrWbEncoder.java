/*
 * Declares native AMR-WB encoding entry points backed by the same codec library as the decoder.
 * Mode lists the available encoder modes.
 */
package io.kvh.media.amr.wb;

public class AmrWbEncoder {

    public enum Mode {
        MD66,
        MD885,
        MD1265,
        MD1425,
        MD1585,
        MD1825,
        MD1985,
        MD2305,
        MD2385,
        N_MODES
    }

    static {
        System.loadLibrary("amr-codec");
    }

    public static native void init();

    public static native int encode(int mode, short[] readBuffer, byte[] written, int nread);


    public static native void exit();
}
