package ai.obneren.speech.core.sm;

import android.os.Message;

/**
 * A state of StateMachine: enter/exit do nothing, no message is handled, the name is the class name.
 */
public class State implements IState {
    protected State() {
    }

    @Override
    public void enter() {
    }

    @Override
    public void exit() {
    }

    @Override
    public boolean processMessage(Message msg) {
        return NOT_HANDLED;
    }

    @Override
    public String getName() {
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
