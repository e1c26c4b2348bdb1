package app.chat.util;

/**
 * Mutable process-wide statics with no synchronization.
 */
public class GlobalFlags {
    public static boolean isOnline = false;
    public static boolean isDebug = false;
    public static int retryCount = 0;
    public static String defaultNickname = "dudu";
    public static String defaultAvatar = "dudu";
    public static long lastSyncTime = 0;
}
