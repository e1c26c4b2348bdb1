// Stand-in for the Baidu TTS SDK (not served): only what the app calls. Nothing is voiced: synthesize logs the
// text (tag "BaiduTTS"), adds it to SpeechSynthesizer.spokenTexts and, on the caller's thread, reports
// onSynthesizeStart, the audio (16 kHz 16-bit PCM silence, 50 ms a character) through onSynthesizeDataArrived, and
// onSynthesizeFinish. initTts needs the app id, key and secret (else it returns -1 and nothing is synthesized).
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechSynthesizer {
    public static final String PARAM_AUDIO_ENCODE = "audio_encode";
    public static final String AUDIO_ENCODE_PCM = "pcm";
    public static final String PARAM_AUDIO_RATE = "audio_rate";
    public static final String AUDIO_BITRATE_PCM = "16000";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_VOLUME = "volume";

    /** Every text given to synthesize, in order. */
    public static final List<String> spokenTexts = new CopyOnWriteArrayList<>();
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private boolean initialized;
    private int utterance;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public void setContext(Context context) {
    }

    public synchronized void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public synchronized int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public synchronized int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public synchronized int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        if (isEmpty(appId) || isEmpty(apiKey) || isEmpty(secretKey)) return -1;
        initialized = true;
        return 0;
    }

    public int synthesize(String text) {
        SpeechSynthesizerListener l;
        String id;
        synchronized (this) {
            if (!initialized) return -1;
            l = listener;
            id = String.valueOf(utterance++);
        }
        spokenTexts.add(text);
        Log.i("BaiduTTS", "synthesize: " + text);
        if (l == null) return 0;
        if (text == null || text.isEmpty()) {
            l.onError(id, new SpeechError(-2, "empty text"));
            return 0;
        }
        l.onSynthesizeStart(id);
        l.onSynthesizeDataArrived(id, new byte[text.length() * 1600], 100, 0);
        l.onSynthesizeFinish(id);
        return 0;
    }

    public int pause() {
        return 0;
    }

    public int resume() {
        return 0;
    }

    public int stop() {
        return 0;
    }

    /** Drops the engine; the next getInstance makes a new one that needs initTts again. */
    public int release() {
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) instance = null;
        }
        synchronized (this) {
            initialized = false;
        }
        return 0;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
