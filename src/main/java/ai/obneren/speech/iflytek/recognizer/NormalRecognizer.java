/*
 * Adapts the shared iFlytek SpeechRecognizer to the IRecognizer interface. start sets listening
 * parameters and registers a callback that forwards begin and end of speech. The callback rebuilds
 * the running text from each streamed result, with the same append and replace handling as
 * DWADelegate, and reports it through onDWA. On the last result, or on a failure, it calls
 * onLastResult. invokeResult is set by start and cleared by cancel, and it decides whether text
 * and final results reach the listener.
 */
package ai.obneren.speech.iflytek.recognizer;

import ai.obneren.speech.core.recognizer.IRecognizer;
import ai.obneren.speech.core.recognizer.IRecognizerListener;
import ai.obneren.speech.iflytek.IFlytekSpeech;
import ai.obneren.speech.iflytek.command.RecogResult;
import ai.obneren.speech.iflytek.dwa.DWA_OP;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.audio.player.UnsupportedStub;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class NormalRecognizer implements IRecognizer {

    public Context context;
    public IRecognizerListener recognizerListener;
    public Gson gson = new Gson();
    public UnsupportedStub audioRecorder;
    public boolean invokeResult = true;

    public NormalRecognizer(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void start(@NonNull Context context, @NonNull IRecognizerListener listener) {
        // Set again on every start so that an earlier cancel does not silence the new session.
        invokeResult = true;
        this.recognizerListener = listener;
        // These are set on the shared recognizer before each startListening, so this session
        // starts with these values.
        IFlytekSpeech.instance.getSpeechRecognizer().setParameter("audio_source", "1");
        IFlytekSpeech.instance.getSpeechRecognizer().setParameter("vad_bos", "5000");
        IFlytekSpeech.instance.getSpeechRecognizer().setParameter("vad_eos", "2000");
        IFlytekSpeech.instance.getSpeechRecognizer().startListening(new RecognizerListener() {
            // Every start creates a new listener with empty lists, so text from an earlier session
            // never carries over.
            public List<RecogResult> recogResultList = new ArrayList<>();
            public List<RecogResult> allResultList = new ArrayList<>();


            @Override
            public void onVolumeChanged(int vol, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
                Timber.d("onBeginOfSpeech");
                recognizerListener.onBegin();
            }

            @Override
            public void onEndOfSpeech() {
                Timber.d("onEndOfSpeech");
                recognizerListener.onEnd();
            }

            @Override
            public void onResult(RecognizerResult recogResultResult, boolean isLast) {
                Timber.d("onRecogResult: %s", recogResultResult.getResultString());
                try {
                    RecogResult recogResult = gson.fromJson(recogResultResult.getResultString(), RecogResult.class);
                    Timber.d("    sentence: %s", recogResult.getSentence());
                    if (DWA_OP.APPEND.equals(recogResult.dwaOp)) {
                        allResultList.add(recogResult);
                        recogResultList.add(recogResult);
                    } else if (DWA_OP.REPLACE.equals(recogResult.dwaOp)) {
                        // Stays false when no kept sentence falls inside replaceRange, and in that
                        // case the replace result is discarded.
                        boolean replaced = false;
                        Iterator<RecogResult> iterator = recogResultList.iterator();
                        while (iterator.hasNext()) {
                            RecogResult result = iterator.next();
                            // The range on sentence numbers is inclusive, as in DWADelegate. A
                            // missing replaceRange throws and ends up in the catch below.
                            if (result.sentence >= recogResult.replaceRange[0] && result.sentence <= recogResult.replaceRange[1]) {
                                iterator.remove();
                                replaced = true;
                            }
                        }
                        // the corrected result takes the place of the replaced sentences
                        if (replaced) recogResultList.add(recogResult);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (RecogResult r : recogResultList) {
                        sb.append(r.getSentence());
                    }
                    // The partial text is reported on every result, even when dwaOp matches
                    // neither code and the text has not changed.
                    onDWA(sb.toString());
                    Timber.d("    sb1: %s", sb.toString());
                    // On the final result the same text is reported a second time, now as the last
                    // result.
                    if (isLast) {
                        onLastResult(sb.toString(), null);
                    }
                } catch (Throwable th) {
                    // A parse or replace failure reaches the listener as a null result with the
                    // cause.
                    onLastResult(null, th);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }

            @Override
            public void onError(SpeechError error) {
                // Errors go straight to the start argument and bypass onLastResult, so they reach
                // the listener even after cancel.
                listener.onLastResult(null, error);
            }
        });
    }

    @Override
    public void stop() {
        if (audioRecorder != null) {
            audioRecorder.throwUnsupported();
        }
        IFlytekSpeech.instance.getSpeechRecognizer().stopListening();
    }

    @Override
    public void cancel() {
        if (audioRecorder != null) {
            audioRecorder.throwUnsupported();
        }
        // Cleared before stopListening, so results that arrive later are not passed to the
        // listener.
        invokeResult = false;
        IFlytekSpeech.instance.getSpeechRecognizer().stopListening();
    }

    private void onDWA(String content) {
        if (invokeResult) recognizerListener.onDWA(content);
    }

    private void onLastResult(String result, Throwable throwable) {
        if (throwable != null) {
            // The result string serves as the log message, and on the failure path from the
            // callback it is null.
            Timber.w(throwable, result);
        } else {
            Timber.d("onLastResult: %s", result);
        }
        if (invokeResult) recognizerListener.onLastResult(result, throwable);
        if (audioRecorder != null) {
            audioRecorder.throwUnsupported();
        }
    }
}
