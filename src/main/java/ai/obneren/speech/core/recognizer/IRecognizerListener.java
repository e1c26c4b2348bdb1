/*
 * Callbacks for one recognition session: lifecycle events, volume, raw audio, and JSON results
 * with any final error.
 */
package ai.obneren.speech.core.recognizer;

public interface IRecognizerListener {
    void onBegin();
    void onVolumeChanged(int percent);
    void onData(byte[] buffer, int len, int maxVolume);
    void onCancel();
    void onEnd();
    void onDWA(String json);
    void onLastResult(String json, Throwable error);
}
