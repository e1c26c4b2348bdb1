package ai.obneren.speech.core.sm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Flat state machine on its own handler thread: the current state gets each message; a transition
 * set while handling runs after it (exit the old state, enter the new one), then the deferred
 * messages go to the front of the queue.
 */
public class StateMachine {
    private static final int SM_INIT = -1;
    private static final int SM_QUIT = -2;

    private final HandlerThread thread;
    private final Handler handler;
    private final ArrayList<IState> states = new ArrayList<>();
    private final ArrayList<Message> deferred = new ArrayList<>();
    private IState initialState;
    private volatile IState currentState;
    private IState destState;

    protected StateMachine(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dispatch(msg);
            }
        };
    }

    public void addState(IState state) {
        if (!states.contains(state)) {
            states.add(state);
        }
    }

    public void setInitialState(IState state) {
        initialState = state;
    }

    /** Enters the initial state on the machine's thread. */
    public void start() {
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(SM_INIT));
    }

    public IState getCurrentState() {
        return currentState;
    }

    /** Only valid while handling a message: the machine moves there once the handling returns. */
    public void transitionTo(IState state) {
        destState = state;
    }

    /** Keeps a copy of the message; it is handled again after the next transition. */
    public void deferMessage(Message msg) {
        Message copy = handler.obtainMessage();
        copy.copyFrom(msg);
        deferred.add(copy);
    }

    public void sendMessage(int what) {
        handler.sendMessage(handler.obtainMessage(what));
    }

    public void sendMessage(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    public void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    /** Stops before any queued message: onQuitting runs, then the thread ends. */
    public void quitNow() {
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(SM_QUIT));
    }

    protected void onQuitting() {
    }

    protected void unhandledMessage(Message msg) {
        Timber.d("unhandled message %d in %s", msg.what, currentState == null ? null : currentState.getName());
    }

    private void dispatch(Message msg) {
        if (msg.what == SM_QUIT) {
            onQuitting();
            thread.quit();
            return;
        }
        if (msg.what == SM_INIT) {
            currentState = initialState;
            currentState.enter();
        } else if (currentState == null || !currentState.processMessage(msg)) {
            unhandledMessage(msg);
        }
        while (destState != null) {
            IState dest = destState;
            destState = null;
            if (dest != currentState) {
                currentState.exit();
                currentState = dest;
                dest.enter();
            }
            for (int i = deferred.size() - 1; i >= 0; i--) {
                handler.sendMessageAtFrontOfQueue(deferred.get(i));
            }
            deferred.clear();
        }
    }
}
