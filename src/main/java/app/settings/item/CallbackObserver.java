/*
 * Completable observer that hands completion to an Action and errors to a Consumer, running both
 * through AppUtils wrappers rather than calling them directly. With the one-argument constructor,
 * the error consumer is null, and that null is still passed to AppUtils.invokeConsumerSafely.
 */
package app.settings.item;

import app.common.AppUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.functions.Action;

public class CallbackObserver extends DisposableCompletableObserver {
    public Action onCompleteAction;
    public Consumer<Throwable> onErrorConsumer;

    public CallbackObserver(Action onCompleteAction) {
        this.onCompleteAction = onCompleteAction;
        this.onErrorConsumer = null;
    }

    public CallbackObserver(Action onCompleteAction, Consumer<Throwable> onErrorConsumer) {
        this.onCompleteAction = onCompleteAction;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onComplete() {
        AppUtils.runSafely(onCompleteAction);
    }

    @Override
    public void onError(Throwable t) {
        AppUtils.invokeConsumerSafely(onErrorConsumer, t);
    }
}
