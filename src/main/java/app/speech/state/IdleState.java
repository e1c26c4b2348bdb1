/*
 * Idle state that routes start requests. Codes 3, 2 and 4 switch the machine to the wakeup, record
 * or recognize state; code 0 is absorbed; any other code returns false as unhandled.
 */
package app.speech.state;

import ai.obneren.speech.core.sm.BaseState;

import android.os.Message;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class IdleState extends BaseState<SpeechStateMachine> {
    public IdleState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public boolean handleMessage(Message message) {
        Timber.d("handleMessage: %s", message);
        switch (message.what) {
            case 3: { /* 开始唤醒 */
                // The message is deferred before the transition so it is kept for the state being
                // entered, whose handler acts on the same start code, rather than being consumed
                // here.
                sm.deferMessage(message);
                sm.transitionTo(sm.wakeupState);
                return true;
            }

            case 2: { /* 开始录音 */
                sm.deferMessage(message);
                sm.transitionTo(sm.recordState);
                return true;
            }

            case 4: { /* 开始识别录音 */
                sm.deferMessage(message);
                sm.transitionTo(sm.recognizeState);
                return true;
            }

            // Code 0 is accepted with no action, so it is reported as handled.
            case 0: {
                return true;
            }
            default: {
            }
        }
        return false;
    }
}
