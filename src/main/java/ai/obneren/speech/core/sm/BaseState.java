/*
 * Base for states bound to a ContextStateMachine: entering or leaving a state logs its name and
 * calls the machine's onEnterState or onExitState hook, and messages go to the subclass's
 * handleMessage.
 */
package ai.obneren.speech.core.sm;

import android.os.Message;

import androidx.annotation.NonNull;

import timber.log.Timber;

public abstract class BaseState<T extends ContextStateMachine> extends State {
    public final T sm;

    public BaseState(@NonNull T sm) {
        this.sm = sm;
    }

    @Override
    public void enter() {
        Timber.d("Enter state: [%s]", getName());
        sm.onEnterState(this);
    }

    @Override
    public void exit() {
        Timber.d("Exit state: [%s]", getName());
        sm.onExitState(this);
    }

    @Override
    public final boolean processMessage(Message msg) {
        // processMessage is final, so subclasses put their logic in handleMessage, whose boolean
        // is passed back as the result.
        boolean handled = handleMessage(msg);
        if (!handled) {
            return NOT_HANDLED;
        }
        return handled;
    }

    /**
     * If this state does not handle the given message, it should return NOT_HANDLED.
     */
    public abstract boolean handleMessage(Message msg);
}
