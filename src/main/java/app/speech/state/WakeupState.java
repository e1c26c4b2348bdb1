/*
 * Runs voice wakeup. Start (3) needs sub-state 0 and no running AudioRecorder, then creates a
 * SpeechCore wakeuper whose listener posts result (6), error (8) and cancel (15). The sub-state is
 * 3 while listening; cancel and stop both call stop() and wait in 11 or 12 for the 15 that ends
 * the session. Every message returns true.
 */
package app.speech.state;

import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.speech.core.wakeuper.IVoiceWakeuper;
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener;

import android.os.Message;

import androidx.annotation.NonNull;

import app.audio.player.AudioRecorder;
import app.common.AppUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class WakeupState extends BaseSpeechState {
    /**
     * Wakeuper of the latest start, replaced each time and used by the cancel and stop cases.
     */
    public IVoiceWakeuper wakeuper;

    public WakeupState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 3: { /* 开始唤醒 */
                // A start is dropped while a session is active or while the shared AudioRecorder
                // is recording.
                if (state != 0) {
                    Timber.e("Current state: %s, cannot start wakeup", stateName(state));
                    return true;
                }

                if (AudioRecorder.INSTANCE.isRecording()) {
                    Timber.e("AudioRecorder is running, cannot start wakeup");
                    return true;
                }

                // The thread is logged on entry, and a second line after start() returns brackets
                // the wakeuper start call.
                Timber.d("WAKEUP_START in %s", Thread.currentThread());
                // The sub-state is set before the wakeuper starts, so its result or error messages
                // pass the state == 3 checks.
                setState(3);
                AppUtils.runSafely((Action) null);

                this.wakeuper = SpeechCore.getVoiceWakeuperFactory().create();
                this.wakeuper.start(sm.getContext(), new IVoiceWakeuperListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResult(String result) {
                        sm.sendMessage(6, result);
                    }

                    @Override
                    public void onCancel() {
                        sm.sendMessage(15);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sm.sendMessage(8, throwable);
                    }

                    @Override
                    public void onVolumeChanged(int volume) {

                    }
                });
                Timber.d("WAKEUP_START out");
            }
            return true;

            case 6: { /* 唤醒完成 */
                if (state == 3) {
                    Timber.d("WAKEUP_COMPLETE: %s", message);
                    // The session returns to idle before the wakeup text is passed on; the error
                    // case passes the error first.
                    returnToIdle();
                    AppUtils.invokeConsumerSafely((Consumer) null, (String) message.obj);
                } else {
                    Timber.e("unexpected WAKEUP_COMPLETE when %s", stateName(state));
                }
                return true;
            }

            case 8: { /* 唤醒出错 */
                if (state == 3) {
                    Timber.d("WAKEUP_ERROR: %s", message);
                    AppUtils.invokeConsumerSafely((Consumer) null, (Throwable) message.obj);
                    returnToIdle();
                } else {
                    Timber.e("unexpected WAKEUP_ERROR when %s", stateName(state));
                }
                return true;
            }

            case 11: { /* 取消唤醒 */
                if (state == 3) {
                    Timber.d("Cancel wakeup");
                    // Cancel also calls stop() on the wakeuper, so the two codes differ only in
                    // the sub-state recorded, 11 or 12.
                    wakeuper.stop();
                    // Assigned directly rather than through setState, so this change is not
                    // logged.
                    state = 11;
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected CANCEL when %s", stateName(state));
                }
                return true;
            }

            case 12: { /* 停止唤醒 */
                if (state == 3) {
                    Timber.d("Stop wakeup");
                    wakeuper.stop();
                    state = 12;
                    /* don't returnToIdle() here! */
                } else {
                    Timber.e("unexpected STOP when %s", stateName(state));
                }
                return true;
            }

            case 15: { /* 停止补偿 */
                // Either sub-state ends the session when onCancel posts 15; in any other sub-state
                // the message is ignored without logging.
                if (state == 12 || state == 11) {
                    Timber.d("wakeup cancelled");
                    AppUtils.runSafely((Action) null);
                    returnToIdle();
                }
                return true;
            }
        }
        // Codes not listed above are logged at error level and still count as handled.
        Timber.e("ignore msg: %s at WaitWakeupState %s", message, stateName(state));
        return true;
    }
}
