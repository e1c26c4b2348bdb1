/*
 * Speaks text through the shared iFlytek synthesizer held by IFlytekSpeech.instance, letting the
 * SDK both synthesize and play the audio. start hands the text to startSpeaking and relays the
 * begin, pause, resume and completion callbacks to the caller's ISpeakerListener. pause, resume
 * and stop act directly on that same shared synthesizer, so they affect whatever it is currently
 * speaking.
 */
package ai.obneren.speech.iflytek.speaker;

import ai.obneren.speech.core.speaker.ISpeaker;
import ai.obneren.speech.core.speaker.ISpeakerListener;
import ai.obneren.speech.core.speaker.SpeakerConfig;
import ai.obneren.speech.iflytek.IFlytekSpeech;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import logging.core.Logger;

public class NormalSpeaker implements ISpeaker {
    @Override
    public void pause() {
        IFlytekSpeech.instance.getSpeechSynthesizer().pauseSpeaking();
    }

    @Override
    public void resume() {
        IFlytekSpeech.instance.getSpeechSynthesizer().resumeSpeaking();
    }

    @Override
    public void start(@NonNull Context context, @NonNull SpeakerConfig config, @NonNull ISpeakerListener listener) {
        Logger.log.debug("start: %s", config);
        IFlytekSpeech.instance.getSpeechSynthesizer().startSpeaking(config.getText(), new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                listener.onStart();
            }

            // Buffer progress, speak progress and raw SDK events are ignored by this speaker.
            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

            }

            @Override
            public void onSpeakPaused() {
                listener.onPause();
            }

            @Override
            public void onSpeakResumed() {
                listener.onResume();
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {

            }

            // The error argument is not inspected, so the listener gets onComplete both on a
            // normal end and on a failure.
            @Override
            public void onCompleted(SpeechError error) {
                listener.onComplete();
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            }
        });
    }

    @Override
    public void stop() {
        IFlytekSpeech.instance.getSpeechSynthesizer().stopSpeaking();
    }

}
