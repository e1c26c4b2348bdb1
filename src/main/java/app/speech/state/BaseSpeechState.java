/*
 * Base for speech states that keep their own integer sub-state alongside the machine's current
 * state. Subclasses check it before acting on a message, change it through setState so changes are
 * logged, and call returnToIdle to reset it and hand control back to the idle state.
 */
package app.speech.state;

import ai.obneren.speech.core.sm.BaseState;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import timber.log.Timber;

public abstract class BaseSpeechState extends BaseState<SpeechStateMachine> {
    /* 0 means idle */
    public int state = 0;

    public BaseSpeechState(@NonNull SpeechStateMachine stateMachine) {
        super(stateMachine);
    }

    /**
     * Scans the fields declared on StateConstants and returns the name of the first one whose int
     * value equals state, or null when none matches; fields that cannot be read as int are
     * skipped.
     */
    public String stateName(int state) {
        Field[] fields = StateConstants.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                if (field.getInt(null) == state) {
                    return field.getName();
                }
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                /* skip fields that cannot be read as int */
            }
        }
        return null;
    }

    public void setState(int state) {
        // Setting the same value again is ignored, so no log line is written.
        if (state != this.state) {
            Timber.d("onStateChange: %s -> %s", stateName(this.state), stateName(state));
            this.state = state;
        }
    }

    public void returnToIdle() {
        // The sub-state is reset before the transition, so the next start message for this state
        // finds 0 and passes its start check.
        setState(0);
        sm.transitionTo(sm.idleState);
    }
}
