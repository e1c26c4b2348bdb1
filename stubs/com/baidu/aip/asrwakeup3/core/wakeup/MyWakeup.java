// Stand-in for Baidu's ASR "core" module (not served): only what the app calls. It hears no audio: the wake word
// comes from MyWakeup.feedWakeWord(word) or from the system property "speech.wakeup.text" (several separated by
// '|', read once and then cleared). start needs "kws-file" (else onError 11). On the main looper, 300 ms after
// start (or as soon as a word is fed) it reports onSuccess with the next word, and keeps listening until stop
// (which reports onStop). With "accept-audio-data" true, a 100 ms chunk of silence goes to onASrAudio every 100 ms.
package com.baidu.aip.asrwakeup3.core.wakeup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.FedText;
import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener;

import java.util.Map;

public class MyWakeup {
    private static final FedText FED = new FedText("speech.wakeup.text");
    private static MyWakeup current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IWakeupListener listener;
    private boolean running;
    private boolean audio;
    private int session;

    public MyWakeup(Context context, IWakeupListener listener) {
        this.listener = listener;
    }

    /** Feeds one wake word: the running session wakes with it, or else the next one. */
    public static void feedWakeWord(String word) {
        FED.add(word);
        MyWakeup wakeup;
        synchronized (MyWakeup.class) {
            wakeup = current;
        }
        if (wakeup != null) wakeup.later(0, wakeup::wake);
    }

    public synchronized void start(Map<String, Object> params) {
        session++;
        if (params.get("kws-file") == null) {
            main.post(() -> listener.onError(11, "kws-file missing", null));
            return;
        }
        running = true;
        audio = Boolean.TRUE.equals(params.get("accept-audio-data"));
        synchronized (MyWakeup.class) {
            current = this;
        }
        if (audio) later(100, this::chunk);
        later(300, this::wake);
    }

    public void stop() {
        synchronized (this) {
            if (!running) return;
            release();
        }
        listener.onStop();
    }

    public synchronized void release() {
        running = false;
        audio = false;
        session++;
        synchronized (MyWakeup.class) {
            if (current == this) current = null;
        }
    }

    private void wake() {
        String word = FED.poll();
        if (word != null) listener.onSuccess(word, new WakeUpResult());
    }

    private void chunk() {
        listener.onASrAudio(new byte[3200], 0, 3200);
        synchronized (this) {
            if (audio) later(100, this::chunk);
        }
    }

    private synchronized void later(long delay, Runnable action) {
        final int id = session;
        main.postDelayed(() -> {
            synchronized (this) {
                if (id != session || !running) return;
            }
            action.run();
        }, delay);
    }
}
