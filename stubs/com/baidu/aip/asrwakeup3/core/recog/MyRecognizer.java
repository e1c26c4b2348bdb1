// Stand-in for Baidu's ASR "core" module (not served): only what the app calls. It hears no audio: the text comes
// from MyRecognizer.feedText(text) or from the system property "speech.asr.text" (several utterances separated by
// '|', read once and then cleared). On the main looper, start reports onAsrReady and, with "accept-audio-data"
// true, a 100 ms chunk of silence through onAsrAudio every 100 ms while the session runs. 300 ms after start (or
// as soon as it is fed) it takes the next text: onAsrBegin, two partial results (the first half, then the whole
// text), then onAsrEnd, onAsrFinalResult and onAsrFinish, and 250 ms later onAsrExit. Without text for 5 s it
// reports error 3/3101 (no speech) and exits; stop gives the final result at once (or error 7/7001, no match).
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.FedText;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    private static final FedText FED = new FedText("speech.asr.text");
    private static MyRecognizer current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRecogListener listener;
    private boolean running;
    private boolean audio;
    private int session;
    private String text;
    private boolean finished;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    /** Feeds one utterance: the running session answers with it, or else the next one. */
    public static void feedText(String text) {
        FED.add(text);
        MyRecognizer recognizer;
        synchronized (MyRecognizer.class) {
            recognizer = current;
        }
        if (recognizer != null) recognizer.later(0, recognizer::answer);
    }

    public synchronized void start(Map<String, Object> params) {
        session++;
        running = true;
        text = null;
        finished = false;
        audio = Boolean.TRUE.equals(params.get("accept-audio-data"));
        synchronized (MyRecognizer.class) {
            current = this;
        }
        later(0, listener::onAsrReady);
        if (audio) later(100, this::chunk);
        later(300, this::answer);
        later(5000, () -> {
            synchronized (this) {
                if (text != null) return;
            }
            listener.onAsrFinishError(3, 3101, "no speech", new RecogResult(new String[0], "final_result"));
            exit();
        });
    }

    /** Ends the recording: the final result comes at once, or no match without text. */
    public void stop() {
        String heard;
        synchronized (this) {
            if (!running || finished) return;
            session++;
            heard = text;
            finished = true;
        }
        later(0, () -> {
            if (heard == null) {
                listener.onAsrFinishError(7, 7001, "no match", new RecogResult(new String[0], "final_result"));
            } else {
                finalResult(heard);
            }
            exit();
        });
    }

    public synchronized void cancel() {
        end();
    }

    public synchronized void release() {
        end();
        synchronized (MyRecognizer.class) {
            if (current == this) current = null;
        }
    }

    private void chunk() {
        listener.onAsrAudio(new byte[3200], 0, 3200);
        synchronized (this) {
            if (audio) later(100, this::chunk);
        }
    }

    private void answer() {
        final String heard;
        synchronized (this) {
            if (text != null || finished) return;
            heard = FED.poll();
            if (heard == null) return;
            text = heard;
        }
        listener.onAsrBegin();
        String half = heard.substring(0, (heard.length() + 1) / 2);
        later(100, () -> listener.onAsrPartialResult(new String[]{half}, new RecogResult(new String[]{half}, "partial_result")));
        later(200, () -> listener.onAsrPartialResult(new String[]{heard}, new RecogResult(new String[]{heard}, "partial_result")));
        later(300, () -> {
            synchronized (this) {
                finished = true;
            }
            listener.onAsrEnd();
            finalResult(heard);
            later(250, this::exit);
        });
    }

    private void finalResult(String heard) {
        RecogResult result = new RecogResult(new String[]{heard}, "final_result");
        listener.onAsrFinalResult(new String[]{heard}, result);
        listener.onAsrFinish(result);
    }

    private void exit() {
        synchronized (this) {
            if (!running) return;
            end();
        }
        listener.onAsrExit();
    }

    private synchronized void end() {
        running = false;
        audio = false;
        session++;
    }

    /** Runs on the main looper after delay ms, unless the session has ended or moved on by then. */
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
