// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.utilities;

import android.content.Context;

/** Remembers the input bar's last emoticon page per key. */
public class ExtensionHistoryUtil {
    private static final String PREFS = "RongExtension";

    public static void setEmojiPosition(Context context, String key, int position) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, position).apply();
    }

    public static int getEmojiPosition(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
