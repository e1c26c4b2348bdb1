package app.util;

/**
 * Class-style entry point for callers that name DeviceUtils; the check itself is the top-level
 * isOppoR9s in DeviceUtils.kt.
 */
public class DeviceUtils {
    public static boolean isOppoR9s() {
        return DeviceUtilsKt.isOppoR9s();
    }
}
