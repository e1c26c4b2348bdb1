// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {
    /**
     * Prepares emoji in the text for display. This stand-in ships no emoji images: the system
     * font draws emoji characters itself, so the text is returned as it is.
     */
    public static CharSequence ensure(Spannable text) {
        return text;
    }
}
