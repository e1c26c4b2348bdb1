/*
 * State machine that holds its Context weakly and tracks a simple lifecycle: INIT after
 * construction, START once start succeeds, and QUITING when the base machine reports quitting.
 * Subclasses supply an idle state and may override the enter and exit hooks that BaseState calls.
 */
package ai.obneren.speech.core.sm;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public abstract class ContextStateMachine extends StateMachine {
    public static final int UNKNOWN = 0;
    public static final int INIT = 1;
    public static final int START = 2;
    public static final int QUITING = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Weak, so the machine does not keep the Context from being collected; getContext then returns
     * null, and callers must check for it.
     */
    public final WeakReference<Context> context;
    public int state = UNKNOWN;

    public ContextStateMachine(@NonNull Context context, String name) {
        super(name);
        this.context = new WeakReference<>(context);
        this.state = INIT;
    }

    public Context getContext() {
        return context != null ? context.get() : null;
    }

    public boolean isStarted() {
        return state == START;
    }

    public boolean isQuitting() {
        return state == QUITING;
    }

    @Override
    public void onQuitting() {
        super.onQuitting();
        state = QUITING;
    }

    @Override
    public void start() {
        // start works only once: a second call finds START, and a call after quitting finds
        // QUITING, so both throw.
        if (state != INIT) {
            throw new IllegalStateException("Only INIT state can start!!!");
        }
        super.start();
        state = START;
    }

    public void onEnterState(IState state) {
    }

    public void onExitState(IState state) {
    }

    public abstract IState getIdleState();
}
