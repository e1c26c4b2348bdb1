/*
 * State that handles nothing: handleMessage returns false for every message it is given.
 */
package app.speech.state;

import ai.obneren.speech.core.sm.BaseState;

import android.os.Message;

import androidx.annotation.NonNull;

public class NoopState extends BaseState<SpeechStateMachine> {
    public NoopState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
