// Stand-in for the iFlytek MSC recognizer (not served): only what the app calls. It hears no audio: the text
// comes from SpeechRecognizer.feedText(text) or from the system property "speech.asr.text" (several utterances
// separated by '|', read once and then cleared). A listening session reports onBeginOfSpeech, takes the next text
// 300 ms after startListening (or as soon as it is fed) and answers on the main looper: a partial result (the
// first half, pgs "apd", sentence 1), then onEndOfSpeech and the final result (the whole text, pgs "rpl" over
// sentence 1, ls true, isLast true). stopListening gives the final result at once; with no text it, or "vad_bos"
// ms (default 5000) without one, reports error 10118 (no speech). Audio given to writeAudio comes back as event
// 21003 (Bundle "data") when "notify_record_data" is "1".
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

public class SpeechRecognizer extends Engine {
    static final FedText FED = new FedText("speech.asr.text");
    private static SpeechRecognizer recognizer;

    private RecognizerListener listener;
    private String text;
    private boolean partialSent;

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        recognizer = new SpeechRecognizer();
        if (initListener != null) recognizer.main.post(() -> initListener.onInit(0));
        return recognizer;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    /** Feeds one utterance: the listening session answers with it, or else the next one. */
    public static void feedText(String text) {
        FED.add(text);
        SpeechRecognizer current = getRecognizer();
        if (current != null) current.later(0, current::answer);
    }

    public synchronized int startListening(RecognizerListener l) {
        session++;
        listener = l;
        text = null;
        partialSent = false;
        int bos = 5000;
        try {
            bos = Integer.parseInt(params.get("vad_bos"));
        } catch (RuntimeException ignored) {
        }
        later(0, l::onBeginOfSpeech);
        later(300, this::answer);
        later(bos, () -> {
            RecognizerListener ended = endIfNoText();
            if (ended != null) ended.onError(new SpeechError(10118, "no speech"));
        });
        return 0;
    }

    public synchronized boolean isListening() {
        return listener != null;
    }

    public int writeAudio(byte[] data, int offset, int length) {
        RecognizerListener l;
        synchronized (this) {
            l = listener;
            if (l == null) return -1;
            if (!"1".equals(params.get("notify_record_data"))) return 0;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("data", Arrays.copyOfRange(data, offset, offset + length));
        l.onEvent(21003, 0, 0, bundle);
        return 0;
    }

    public void stopListening() {
        String heard;
        RecognizerListener l;
        synchronized (this) {
            heard = text;
            l = end();
        }
        if (l == null) return;
        String last = finalJson(heard);
        main.post(() -> {
            if (heard == null) {
                l.onError(new SpeechError(10118, "no speech"));
            } else {
                l.onEndOfSpeech();
                l.onResult(new RecognizerResult(last), true);
            }
        });
    }

    public synchronized void cancel() {
        end();
    }

    public int buildGrammar(String grammarType, String grammarContent, GrammarListener grammarListener) {
        boolean empty = grammarContent == null || grammarContent.isEmpty();
        String grammarId = empty ? null : "grammar-" + Integer.toHexString(grammarContent.hashCode());
        main.post(() -> grammarListener.onBuildFinish(grammarId, empty ? new SpeechError(20009, "empty grammar") : null));
        return 0;
    }

    public int updateLexicon(String name, String content, LexiconListener lexiconListener) {
        main.post(() -> lexiconListener.onLexiconUpdated(name, null));
        return 0;
    }

    /** Takes the next fed text and schedules the partial and the final result. */
    private void answer() {
        final String heard;
        synchronized (this) {
            if (listener == null || text != null) return;
            heard = FED.poll();
            if (heard == null) return;
            text = heard;
        }
        int half = (heard.length() + 1) / 2;
        if (half < heard.length()) {
            later(100, () -> {
                RecognizerListener l;
                synchronized (this) {
                    l = listener;
                    partialSent = true;
                }
                l.onResult(new RecognizerResult(RecognizerResult.json(1, false, null, heard.substring(0, half))), false);
            });
        }
        later(200, () -> {
            RecognizerListener l;
            String last;
            synchronized (this) {
                last = finalJson(heard);
                l = end();
            }
            l.onEndOfSpeech();
            l.onResult(new RecognizerResult(last), true);
        });
    }

    private synchronized String finalJson(String heard) {
        if (heard == null) return null;
        return partialSent ? RecognizerResult.json(2, true, new int[]{1, 1}, heard) : RecognizerResult.json(1, true, null, heard);
    }

    private synchronized RecognizerListener endIfNoText() {
        return text == null ? end() : null;
    }

    /** Ends the session; its pending posts are dropped. Returns the listener it had. */
    private synchronized RecognizerListener end() {
        RecognizerListener l = listener;
        listener = null;
        session++;
        return l;
    }

    boolean active() {
        return listener != null;
    }
}
