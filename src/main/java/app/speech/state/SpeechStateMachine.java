/*
 * Owns one instance of each speech state, registers all five and starts in idle. The public action
 * and consumer fields are the callbacks the record state runs at start, cancel, result, empty
 * result and error. Each run and notify method clears its matching field, then invokes the
 * callback it is given, so passing the field's value gives a one-shot call. sendMessage(int) adds
 * a log line.
 */
package app.speech.state;

import ai.obneren.speech.core.recorder.RecordResult;
import ai.obneren.speech.core.sm.ContextStateMachine;
import ai.obneren.speech.core.sm.IState;

import android.content.Context;

import androidx.annotation.NonNull;

import app.common.AppUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class SpeechStateMachine extends ContextStateMachine {
    /**
     * Field initialisers run before the constructor body, so each state exists when addState is
     * called; each state keeps a reference to this machine.
     */
    public final IdleState idleState = new IdleState(this);
    public final WakeupState wakeupState = new WakeupState(this);
    public final NoopState noopState = new NoopState(this);
    public final RecognizeState recognizeState = new RecognizeState(this);
    public final RecordState recordState = new RecordState(this);

    public Action startAction;
    public Action stopAction;
    public Consumer<RecordResult> recordCompleteConsumer;
    public Consumer<RecordResult> recordResultConsumer;
    public Consumer<Throwable> errorConsumer;

    public SpeechStateMachine(@NonNull Context context, String name) {
        super(context, name);

        addState(idleState);
        addState(wakeupState);
        addState(noopState);
        addState(recognizeState);
        addState(recordState);

        // Idle is the initial state, so the first start message reaches IdleState, which forwards
        // it by deferring and switching.
        setInitialState(idleState);
    }

    public void runStartAction(Action action) throws Exception {
        // The field is cleared before the call, so an action that sets a new startAction keeps it,
        // while the action passed in still runs.
        this.startAction = null;
        AppUtils.runSafely(action);
    }

    public void runStopAction(Action action) throws Exception {
        this.stopAction = null;
        AppUtils.runSafely(action);
    }

    @Override
    public IState getIdleState() {
        return this.idleState;
    }

    @Override
    public void sendMessage(int what) {
        // Only this no-payload overload is overridden, so the states' sendMessage calls that carry
        // an object are not logged here.
        Timber.d("sendMessage: %d %s", what, getCurrentState());
        super.sendMessage(what);
    }

    public void notifyRecordResult(Consumer consumer, RecordResult recordResult) throws Exception {
        // Same clear-then-invoke order as the run methods, applied to the result consumer.
        this.recordResultConsumer = null;
        AppUtils.invokeConsumerSafely(consumer, recordResult);
    }

    public void notifyRecordComplete(Consumer consumer, RecordResult recordResult) throws Exception {
        this.recordCompleteConsumer = null;
        AppUtils.invokeConsumerSafely(consumer, recordResult);
    }

    public void notifyRecordError(Consumer consumer, Throwable throwable) throws Exception {
        this.errorConsumer = null;
        AppUtils.invokeConsumerSafely(consumer, throwable);
    }
}
