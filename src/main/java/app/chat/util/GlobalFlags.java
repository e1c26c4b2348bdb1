package app.chat.util;

/**
 * Mutable process-wide statics with no synchronization.
 */
public class GlobalFlags {
    public static boolean isOnline = false;
    public static boolean isDebug = false;
    public static int connectState = 0;
    public static String deviceAddress = "dudu";
    public static String deviceName = "dudu";
    public static long connectTime = 0;
    /** 1 while the Bluetooth button is connected, 0 otherwise. */
    public static int deviceStatus = 0;
    /** Set while an automatic (re)connect runs, or a disconnect is meant to be silent. */
    public static boolean autoConnecting;
    public static boolean quietDisconnect;
}
