/*
 * Runs one speech-recognition session driven by machine messages. Start (4) creates a recognizer
 * from SpeechCore and starts it with a listener that turns callbacks into messages: final result
 * to 7, error to 9, cancel to 15. The sub-state gates each case: 4 while running, 11 or 12 after
 * cancel or stop, and the session ends through returnToIdle. Every message returns true.
 */
package app.speech.state;

import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.speech.core.recognizer.IRecognizer;
import ai.obneren.speech.core.recognizer.SimpleRecognizerListener;

import android.os.Message;

import androidx.annotation.NonNull;

import app.audio.player.AudioRecorder;
import app.common.AppUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class RecognizeState extends BaseSpeechState {
    /**
     * Recognizer of the latest session, replaced on each start; the cancel and stop cases call it,
     * and they run only in sub-state 4, which is set just before it is assigned.
     */
    public IRecognizer recognizer;

    public RecognizeState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 4: { /* 开始识别录音 */
                // Only one session at a time: a start is dropped while the sub-state is not 0 or
                // while the shared AudioRecorder is recording.
                if (state != 0) {
                    Timber.e("Current state: %d, cannot start recognize", state);
                    return true;
                }

                if (AudioRecorder.INSTANCE.isRecording()) {
                    Timber.e("AudioRecorder is running, cannot start recognize");
                    return true;
                }

                // The sub-state is set before the recognizer starts, so listener messages that
                // arrive afterwards pass the state == 4 checks.
                setState(4);
                this.recognizer = SpeechCore.getRecognizerFactory().create();
                this.recognizer.start(sm.getContext(), new SimpleRecognizerListener() {
                    @Override
                    public void onBegin() {
                        AppUtils.runSafely((Action) null);
                    }

                    @Override
                    public void onDWA(String temp) {
                        AppUtils.invokeConsumerSafely((Consumer) null, temp);
                    }

                    @Override
                    public void onLastResult(String result, Throwable error) {
                        // The outcome is posted back as a message instead of being handled here,
                        // so the state checks below decide what to do with it.
                        if (error != null) {
                            sm.sendMessage(9, error);
                        } else {
                            sm.sendMessage(7, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        sm.sendMessage(15);
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                        AppUtils.invokeConsumerSafely((Consumer) null, volume);
                    }
                });
            }
            return true;

            case 7: { /* 识别完成 */
                if (state == 4) {
                    Timber.d("RECOGNIZE_COMPLETE: %s", message);
                    // Here the session returns to idle before the text is passed on, while the
                    // error case below passes the error first.
                    returnToIdle();
                    AppUtils.invokeConsumerSafely((Consumer) null, (String) message.obj);
                } else {
                    Timber.e("unexpected RECOGNIZE_COMPLETE when %s", stateName(state));
                }
                return true;
            }

            case 9: { /* 识别出错 */
                if (state == 4) {
                    Timber.d("RECOGNIZE_ERROR: %s", message);
                    AppUtils.invokeConsumerSafely((Consumer) null, (Throwable) message.obj);
                    returnToIdle();
                } else {
                    Timber.e("unexpected RECOGNIZE_ERROR when %s", stateName(state));
                }
                return true;
            }

            case 11: { /* 取消识别 */
                if (state == 4) {
                    Timber.d("Cancel recognize");
                    // The state does not leave here; it waits in sub-state 11 until the
                    // recognizer's onCancel posts 15.
                    recognizer.cancel();
                    // Assigned directly rather than through setState, so this change is not
                    // logged.
                    state = 11;
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected CANCEL when %s", stateName(state));
                }
                return true;
            }

            case 12: { /* 停止识别 */
                if (state == 4) {
                    Timber.d("Stop recognize");
                    // After a stop the sub-state is 12, and only the 15 from onCancel leads back
                    // to idle; 7 and 9 are accepted only in 4.
                    recognizer.stop();
                    state = 12;
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected CANCEL when %s", stateName(state));
                }
                return true;
            }

            case 13: { /* 未说话 */
                if (state == 4) {
                    Timber.d("no spoken");
                    AppUtils.runSafely((Action) null);
                    returnToIdle();
                } else {
                    Timber.e("unexpected NO_SPOKEN when %s", stateName(state));
                }
                return true;
            }

            case 15: { /* 停止补偿 */
                // Both 11 and 12 are accepted, so one acknowledgement closes either a cancel or a
                // stop; in any other sub-state it is ignored without logging.
                if (state == 11 || state == 12) {
                    Timber.d("recognizer cancelled");
                    AppUtils.runSafely((Action) null);
                    returnToIdle();
                }
                return true;
            }
        }
        // Codes not listed above are only logged and still count as handled.
        Timber.d("ignore msg: %s at RecognizeState %s", message, stateName(state));
        return true;
    }
}
