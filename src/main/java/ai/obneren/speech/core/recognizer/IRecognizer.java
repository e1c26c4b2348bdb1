/*
 * Controls a recognition session: start it with a Context and a listener, then stop or cancel it.
 */
package ai.obneren.speech.core.recognizer;

import android.content.Context;

public interface IRecognizer {
    void start(Context context, IRecognizerListener listener);
    void stop();
    void cancel();
}
