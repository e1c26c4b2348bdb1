/*
 * Listens for a wake-up phrase with the shared iFlytek VoiceWakeuper and delivers either the
 * recognized sentence or an error to one IVoiceWakeuperListener. start stores the listener and
 * begins listening. The SDK's wake-up event is parsed from JSON into RecogResult and routed to
 * onResult, while SDK errors, parse failures and stop go to onError. Both handlers are
 * synchronized and clear the listener after calling it, so the stored listener is called at most
 * once until start sets it again.
 */
package ai.obneren.speech.iflytek.wakeuper;

import ai.obneren.speech.core.wakeuper.IVoiceWakeuper;
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener;
import ai.obneren.speech.iflytek.IFlytekSpeech;
import ai.obneren.speech.iflytek.command.RecogResult;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.VoiceWakeuper;
import com.iflytek.cloud.WakeuperListener;
import com.iflytek.cloud.WakeuperResult;

import app.audio.player.UnsupportedStub;

import logging.core.Logger;

public class NormalVoiceWakeuper implements IVoiceWakeuper {

    public UnsupportedStub audioRecorder;

    /**
     * Current receiver; it becomes null once a result or an error has been delivered.
     */
    public IVoiceWakeuperListener listener;

    public Gson gson = new Gson();

    /**
     * Throws IllegalStateException instead of returning null when IFlytekSpeech has no wakeuper,
     * so start and stop fail at once.
     */
    private VoiceWakeuper getVoiceWakeup() {
        VoiceWakeuper ret = IFlytekSpeech.instance.getVoiceWakeuper();
        if(ret == null) {
            throw new IllegalStateException("VoiceWakeup cannot initialized");
        } else {
            return ret;
        }
    }

    public NormalVoiceWakeuper(@NonNull Context context) {
        this.context = context;
    }

    private synchronized void onError(@NonNull Throwable e) {
        if (audioRecorder != null) {
            audioRecorder.throwUnsupported();
        }
        if (listener != null) {
            listener.onError(e);
            listener = null;
        }
    }

    private synchronized void onResult(@NonNull String text) {
        if (audioRecorder != null) {
            audioRecorder.throwUnsupported();
        }
        if (listener != null) {
            listener.onResult(text);
            listener = null;
        }
    }

    @Override
    public void start(@NonNull Context context, @NonNull IVoiceWakeuperListener listener) {
        this.listener = listener;
        getVoiceWakeup().setParameter("audio_source", "1");
        getVoiceWakeup().startListening(new WakeuperListener() {

            // Wake-up results are not taken from this callback; they arrive through onEvent below.
            @Override
            public void onResult(WakeuperResult result) {
                Logger.log.debug("onResult");

            }

            @Override
            public void onError(SpeechError e) {
                Logger.log.debugWithThrowable(e, "onError");
                NormalVoiceWakeuper.this.onError(e);
            }

            @Override
            public void onBeginOfSpeech() {
                Logger.log.debug("onBeginOfSpeech");
            }

            //获取结果信息
            @Override
            public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
                // 22001: wake-up result event
                if (eventType == 22001) {
                    RecognizerResult result = obj.getParcelable("rec_result");
                    String resultString = result.getResultString();
                    Logger.log.debug("ivw result:%s", resultString);
                    // Any throwable from parsing or delivering the sentence is routed to onError
                    // instead.
                    try {
                        RecogResult parsedResult = gson.fromJson(resultString, RecogResult.class);
                        NormalVoiceWakeuper.this.onResult(parsedResult.getSentence());
                    } catch (Throwable e) {
                        NormalVoiceWakeuper.this.onError(e);
                    }
                }
            }

            @Override
            public void onVolumeChanged(int mVolume) {

            }
        });
    }

    @Override
    public void stop() {
        getVoiceWakeup().stopListening();
        // Stopping reports an Exception "Stopped manually" through onError, so a listener still
        // waiting is told of the stop as an error and is then dropped.
        onError(new Exception("Stopped manually"));
    }

    public Context context;
}
