/*
 * Implements every IRecognizerListener callback as a no-op, so a subclass overrides only the
 * events it needs and the rest are ignored.
 */
package ai.obneren.speech.core.recognizer;

public class SimpleRecognizerListener implements IRecognizerListener {
    @Override
    public void onBegin() {
    }

    @Override
    public void onVolumeChanged(int percent) {
    }

    @Override
    public void onData(byte[] buffer, int len, int maxVolume) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onDWA(String json) {
    }

    @Override
    public void onLastResult(String json, Throwable error) {
    }
}
