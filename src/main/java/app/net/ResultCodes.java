/*
 * Holds two result codes as lowercase hex strings, "8001" and "8000".
 */
package app.net;

public class ResultCodes {
    public final static String hexCode8001 = Integer.toHexString(0x8001);
    public final static String hexCode8000 = Integer.toHexString(0x8000);
}
