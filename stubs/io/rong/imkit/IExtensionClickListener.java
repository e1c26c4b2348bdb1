// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Told of the input bar's buttons, before the bar changes its own state. */
public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    void onSwitchToggleClick(View v, ViewGroup inputBoard);

    void onVoiceInputToggleTouch(View v, MotionEvent event);

    void onEmoticonToggleClick(View v, ViewGroup emoticonBoard);

    void onPluginToggleClick(View v, ViewGroup pluginBoard);
}
