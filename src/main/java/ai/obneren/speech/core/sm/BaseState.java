package ai.obneren.speech.core.sm;

import android.os.Message;

import androidx.annotation.NonNull;

import w.a.a_2;

public abstract class BaseState<T extends ContextStateMachine> extends State {
    public final T sm;

    public BaseState(@NonNull T sm) {
        this.sm = sm;
    }

    @Override
    public void enter() {
        a_2.d.a("Enter state: [%s]", getName());
        sm.onEnterState(this);
    }

    @Override
    public void exit() {
        a_2.d.a("Exit state: [%s]", getName());
        sm.onExitState(this);
    }

    @Override
    public final boolean processMessage(Message msg) {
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
