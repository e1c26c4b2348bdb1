/*
 * Reads the voicer type from the app's private "voice_speed" preferences, giving 1 when nothing
 * has been saved yet.
 */
package app.common;

import android.content.Context;

import ai.obneren.yogo.YogoApplication;

/**
 * 播报发音人设置：0 为 vixf，其它为 xiaoyan
 */
public class VoiceSpeedManager {
    private static final String PREFS = "voice_speed";
    private static final String KEY_VOICER_TYPE = "VOICER_TYPE";

    public static int getVoicerType() {
        return YogoApplication.instance
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_VOICER_TYPE, 1);
    }
}
