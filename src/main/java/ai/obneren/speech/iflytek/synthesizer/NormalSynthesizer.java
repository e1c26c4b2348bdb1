/*
 * Synthesizes text with the shared iFlytek synthesizer into the configured file URI and streams
 * the audio buffers the SDK reports into an app-side AudioPlayer. start swaps in a fresh player,
 * begins synthesis, and finally wires the caller's onComplete to that player. The isStart flag,
 * cleared by stop, makes late callbacks drop both audio and completion. pause, resume and stop
 * drive both the synthesizer and the current player, so start must have run first.
 */
package ai.obneren.speech.iflytek.synthesizer;

import ai.obneren.speech.core.speaker.ISpeaker;
import ai.obneren.speech.core.speaker.ISpeakerListener;
import ai.obneren.speech.core.speaker.SpeakerConfig;
import ai.obneren.speech.iflytek.IFlytekSpeech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import app.audio.player.AudioFrame;
import app.audio.player.AudioPlayer;

import java.util.Locale;

import logging.core.Logger;

public class NormalSynthesizer implements ISpeaker {
    /**
     * Player for the most recent start; it is replaced on every start and is null before the first
     * one.
     */
    public AudioPlayer pcmPlayer;
    public boolean isStart;
    private void logD(String text) {
        Logger.log.debug("%s %d", text, hashCode());
    }

    private void logE(Throwable e, String text) {
        Logger.log.error(e, "%s %d", text, hashCode());
    }

    @Override
    public void pause() {
        logD("pause");
        IFlytekSpeech.instance.getSpeechSynthesizer().pauseSpeaking();
        pcmPlayer.pause();
    }

    @Override
    public void resume() {
        logD("resume");
        IFlytekSpeech.instance.getSpeechSynthesizer().resumeSpeaking();
        pcmPlayer.play();
    }

    @Override
    public void start(@NonNull Context context, @NonNull SpeakerConfig config, @NonNull ISpeakerListener listener) {
        logD("start begin: " + config);
        //创建音频播放对象
        AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);



        isStart = true;

        // The callbacks read a local copy, not this field, so frames from an earlier synthesis
        // never reach a newer player.
        if (pcmPlayer != null) {
            pcmPlayer.sendStop();
        }
        // Any previous player has already had sendStop before pcmPlayer moves to this new one. The
        // new player gets sendStart before synthesis begins.
        final AudioPlayer player = new AudioPlayer();
        pcmPlayer = player;
        pcmPlayer.sendStart();


        IFlytekSpeech.instance.getSpeechSynthesizer().synthesizeToUri(config.getText(),
                IFlytekSpeech.instance.getConfig().FILE_TTS, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                listener.onStart();
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                Logger.log.debug("onBufferProgress: %d %d %d %s", percent, beginPos, endPos, info);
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

            @Override
            public void onCompleted(SpeechError error) {
                if(isStart) {
                    logE(error, "onCompleted");
                    // With an error, the listener gets onComplete directly. Without one, a
                    // zero-length frame is pushed to this call's player instead of calling the
                    // listener here.
                    if (error != null) {
                        listener.onComplete();
                    } else {
                        player.onFrameAvailable(new AudioFrame(new byte[0], 0, 0));
                    }
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                logD(String.format(Locale.getDefault(),
                        "onEvent:%d %d %d isStart:%b %s", eventType, arg1, arg2, isStart, hashCode()));
                // 21001: synthesized audio buffer event
                if (eventType == 21001) {
                    if(isStart) {
                        // Only non-empty buffers are forwarded, each wrapped whole as one frame at
                        // offset 0. For example, a 640-byte buffer becomes a single 640-byte
                        // frame.
                        byte[] buffer = obj.getByteArray("buffer");
                        if (buffer != null && buffer.length > 0 && player != null) {
                            Logger.log.debug("isMainThread:%b", Looper.myLooper() == Looper.getMainLooper());
                            player.onFrameAvailable(new AudioFrame(buffer, 0, buffer.length));
                        }
                    }
                }
            }
        });

        logD("start end: " + config);

        // The player's listener is set only after synthesizeToUri has returned, and it is wired to
        // the caller's onComplete.
        pcmPlayer.setListener(listener::onComplete);

    }

    @Override
    public void stop() {
        logD("stop begin");
        // isStart is cleared before the synthesizer is stopped, so any callback delivered during
        // or after stopSpeaking is ignored.
        isStart = false;
        IFlytekSpeech.instance.getSpeechSynthesizer().stopSpeaking();
        pcmPlayer.sendStop();
        logD("stop end");
    }
}
