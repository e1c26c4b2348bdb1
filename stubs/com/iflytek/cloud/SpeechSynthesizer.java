// Stand-in for the iFlytek MSC synthesizer (not served): only what the app calls. Nothing is voiced: each text
// is logged (tag "SpeechSynthesizer") and added to SpeechSynthesizer.spokenTexts, and the listener hears, on the
// main looper, onSpeakBegin, onBufferProgress and onSpeakProgress, the audio as event 21001 (Bundle "buffer":
// 16 kHz 16-bit silence, 50 ms a character) when "tts_data_notify" is "1", then onCompleted(null) 50 ms a
// character later (held while paused). The same silence is written as a WAV file to the uri of synthesizeToUri,
// or to "tts_audio_path" for startSpeaking. stopSpeaking ends a text without a callback.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechSynthesizer extends Engine {
    /** Every text given to the synthesizer, in order. */
    public static final List<String> spokenTexts = new CopyOnWriteArrayList<>();
    private static SpeechSynthesizer synthesizer;

    private SynthesizerListener listener;
    private boolean paused;
    private boolean completeOnResume;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        synthesizer = new SpeechSynthesizer();
        if (initListener != null) synthesizer.main.post(() -> initListener.onInit(0));
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public int startSpeaking(String text, SynthesizerListener l) {
        return speak(text, getParameter("tts_audio_path"), l);
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener l) {
        return speak(text, uri, l);
    }

    public synchronized boolean isSpeaking() {
        return listener != null;
    }

    public synchronized void pauseSpeaking() {
        if (listener == null || paused) return;
        paused = true;
        later(0, listener::onSpeakPaused);
    }

    public synchronized void resumeSpeaking() {
        if (listener == null || !paused) return;
        paused = false;
        later(0, listener::onSpeakResumed);
        if (completeOnResume) later(0, this::complete);
    }

    public synchronized void stopSpeaking() {
        listener = null;
        session++;
    }

    private synchronized int speak(String text, String path, SynthesizerListener l) {
        if (text == null || text.isEmpty()) {
            main.post(() -> l.onCompleted(new SpeechError(20009, "empty text")));
            return 20009;
        }
        session++;
        listener = l;
        paused = false;
        completeOnResume = false;
        spokenTexts.add(text);
        Log.i("SpeechSynthesizer", "speak: " + text);
        byte[] pcm = new byte[text.length() * 1600];
        if (path != null && !path.isEmpty()) writeWav(path, pcm);
        boolean notifyData = "1".equals(params.get("tts_data_notify"));
        later(0, () -> {
            l.onSpeakBegin();
            l.onBufferProgress(100, 0, text.length(), null);
            if (notifyData) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("buffer", pcm);
                l.onEvent(21001, 0, 0, bundle);
            }
            l.onSpeakProgress(100, 0, text.length());
        });
        later(text.length() * 50L, this::complete);
        return 0;
    }

    private void complete() {
        SynthesizerListener l;
        synchronized (this) {
            if (paused) {
                completeOnResume = true;
                return;
            }
            l = listener;
            listener = null;
            session++;
        }
        l.onCompleted(null);
    }

    private static void writeWav(String path, byte[] pcm) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(header.array());
            out.write(pcm);
        } catch (IOException e) {
            Log.w("SpeechSynthesizer", "cannot write " + path, e);
        }
    }

    boolean active() {
        return listener != null;
    }
}
