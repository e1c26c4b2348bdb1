package app.util;

/**
 * Loudness of a PCM buffer, for callers that name the class; the work is done in AudioLevel.kt.
 */
public final class AudioLevel {
    private AudioLevel() {
    }

    public static double calculateLevel(byte[] data, int start, int len) {
        return AudioLevelKt.calculateLevel(data, start, len);
    }
}
