// Stand-in for the iFlytek MSC wake-up engine (not served): only what the app calls. It hears no audio: the wake
// word comes from VoiceWakeuper.feedWakeWord(word) or from the system property "speech.wakeup.text" (several
// separated by '|', read once and then cleared). A listening session reports onBeginOfSpeech at once; 300 ms after
// startListening (or as soon as a word is fed) it takes the next word and reports, on the main looper, event 22001
// (Bundle "rec_result": a RecognizerResult with the word as sentence 1, ls true) and onResult. It keeps listening
// for further words until stopListening.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;

public class VoiceWakeuper extends Engine {
    static final FedText FED = new FedText("speech.wakeup.text");
    private static VoiceWakeuper wakeuper;

    private WakeuperListener listener;

    public static synchronized VoiceWakeuper createWakeuper(Context context, InitListener initListener) {
        wakeuper = new VoiceWakeuper();
        if (initListener != null) wakeuper.main.post(() -> initListener.onInit(0));
        return wakeuper;
    }

    public static synchronized VoiceWakeuper getWakeuper() {
        return wakeuper;
    }

    /** Feeds one wake word: the listening session wakes with it, or else the next one. */
    public static void feedWakeWord(String word) {
        FED.add(word);
        VoiceWakeuper current = getWakeuper();
        if (current != null) current.later(0, current::wake);
    }

    public synchronized int startListening(WakeuperListener l) {
        session++;
        listener = l;
        later(0, l::onBeginOfSpeech);
        later(300, this::wake);
        return 0;
    }

    public synchronized void stopListening() {
        listener = null;
        session++;
    }

    public synchronized int writeAudio(byte[] data, int offset, int length) {
        return listener == null ? -1 : 0;
    }

    private void wake() {
        WakeuperListener l;
        String word;
        synchronized (this) {
            l = listener;
            word = l == null ? null : FED.poll();
        }
        if (word == null) return;
        String json = RecognizerResult.json(1, true, null, word);
        Bundle bundle = new Bundle();
        bundle.putParcelable("rec_result", new RecognizerResult(json));
        l.onEvent(22001, 1, 0, bundle);
        l.onResult(new WakeuperResult(json));
    }

    boolean active() {
        return listener != null;
    }
}
