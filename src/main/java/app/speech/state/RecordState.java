/*
 * Records one audio session. Start (2) needs sub-state 0, no running AudioRecorder and a
 * RecordConfig in message.obj. It runs the machine's startAction, sets the output paths and starts
 * a SpeechCore recorder whose listener posts stop (5), no speech (14), error (10) and cancel (15).
 * Results go to the consumers held on SpeechStateMachine, and sub-state changes go through
 * setState. Every message returns true.
 */
package app.speech.state;

import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.speech.core.recorder.IRecorder;
import ai.obneren.speech.core.recorder.IRecorderListener;
import ai.obneren.speech.core.recorder.RecordConfig;
import ai.obneren.speech.core.recorder.RecordResult;
import ai.obneren.speech.iflytek.IFlytekSpeech;

import android.os.Message;

import androidx.annotation.NonNull;

import app.audio.player.AudioRecorder;
import app.common.AppUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class RecordState extends BaseSpeechState {
    /**
     * Recorder of the latest session, replaced on each start and used by the cancel and stop
     * cases.
     */
    public IRecorder recorder;

    public RecordState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 2: { /* 开始录音 */
                if (state != 0) {
                    Timber.e("Current state: %s, cannnot start record", stateName(state));
                    return true;
                }

                if (AudioRecorder.INSTANCE.isRecording()) {
                    Timber.e("AudioRecorder is running, cannot start record");
                    return true;
                }

                // A start without a RecordConfig payload is dropped before any sub-state change,
                // so the state stays ready for another start.
                if (!(message.obj instanceof RecordConfig)) {
                    Timber.e("No record config");
                    return true;
                }

                setState(2);
                // startAction runs only after all three checks pass, and before the recorder is
                // created.
                AppUtils.runSafely(sm.startAction);

                this.recorder = SpeechCore.getRecorderFactory().create();
                IRecorderListener recorderListener = new IRecorderListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNoSpoken(RecordResult recordResult) {
                        sm.sendMessage(14, recordResult);
                    }

                    @Override
                    public void onDWA(String temp) {
                        AppUtils.invokeConsumerSafely((Consumer) null, temp);
                    }

                    @Override
                    public void onStop(RecordResult recordResult) {
                        Timber.d("onStop");
                        sm.sendMessage(5, recordResult);
                    }

                    @Override
                    public void onCancel() {
                        sm.sendMessage(15);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "onError");
                        sm.sendMessage(10, throwable);
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                        AppUtils.invokeConsumerSafely((Consumer) null, volume);
                    }
                };
                RecordConfig recordConfig = (RecordConfig) message.obj;
                // The config from the message is changed in place: any WAV or AMR paths the caller
                // set are replaced by the configured record and AMR files.
                recordConfig.setWavPath(IFlytekSpeech.instance.getConfig().FILE_RECORD);
                recordConfig.setAmrPath(IFlytekSpeech.instance.getConfig().FILE_AMR);
                recorder.start(sm.getContext(), recordConfig, recorderListener);
            }
            return true;

            case 5: { /* 录音完成 */
                // Completion is accepted while recording (2) and after a stop request (12),
                // because a stop leaves the session waiting for this message.
                if (state == 2 || state == 12) {
                    setState(5);
                    // The consumer runs before returnToIdle, so during the call the sub-state
                    // still reads 5.
                    AppUtils.invokeConsumerSafely(sm.recordResultConsumer, (RecordResult) message.obj);
                    returnToIdle();
                } else {
                    Timber.e("unexpected RECORD_COMPLETE when %s", stateName(state));
                }
                return true;
            }

            case 10: { /* 录音出错 */
                // Errors are likewise accepted in 2 or 12; the throwable goes to errorConsumer,
                // then the sub-state returns to 0.
                if (state == 2 || state == 12) {
                    Timber.e(((Throwable) message.obj), "Record error");
                    setState(10);
                    AppUtils.invokeConsumerSafely(sm.errorConsumer, ((Throwable) message.obj));
                    returnToIdle();
                } else {
                    Timber.e("unexpected RECORD_ERROR when %s", stateName(state));
                }
                return true;
            }

            case 11: { /* 取消录音 */
                if (state == 2) {
                    Timber.d("Cancel record");
                    // The sub-state becomes 11 before cancel() is called, so a 15 posted by
                    // onCancel finds 11 in the case below.
                    setState(11);
                    recorder.cancel();
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected CANCEL when %s", stateName(state));
                }
                return true;
            }

            case 12: { /* 停止录音 */
                if (state == 2) {
                    Timber.d("Stop record");
                    setState(12);
                    // The session waits in 12 for the recorder's 5 or 10; a 15 in this sub-state
                    // is logged as unexpected, since case 15 accepts only 11.
                    recorder.stop();
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected STOP when %s", stateName(state));
                }
                return true;
            }

            case 14: { /* empty result */
                // No speech is accepted only while still recording (2), not after a stop; the
                // RecordResult goes to recordCompleteConsumer.
                if (state == 2) {
                    setState(14);
                    AppUtils.invokeConsumerSafely(sm.recordCompleteConsumer, (RecordResult) message.obj);
                    returnToIdle();
                } else {
                    Timber.e("unexpected RECORD_COMPLETE when %s", stateName(state));
                }
                return true;
            }

            case 15: { /* 停止补偿 */
                // Only a cancel leads here: stopAction runs, then the session returns to idle.
                if (state == 11) {
                    Timber.d("Record cancelled");
                    setState(15);
                    AppUtils.runSafely(sm.stopAction);
                    returnToIdle();
                } else {
                    Timber.e("unexpected STOP when %s", stateName(state));
                }
                return true;
            }
        }
        // Codes not listed above are only logged and still count as handled.
        Timber.d("ignore msg: %s at RecordState %s", message, stateName(state));
        return true;
    }
}
