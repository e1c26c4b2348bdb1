package app.settings.item;

import app.common.AppUtils;

import p.b.d0.d;
import p.b.f0.a_2;

public class CallbackObserver extends a_2 {
    public p.b.d0.a_2 onCompleteAction;
    public d<Throwable> onErrorConsumer;

    public CallbackObserver(p.b.d0.a_2 onCompleteAction) {
        this.onCompleteAction = onCompleteAction;
        // onErrorConsumer stays null, and onError still passes it to invokeConsumerSafely.
        this.onErrorConsumer = null;
    }

    public CallbackObserver(p.b.d0.a_2 onCompleteAction, d<Throwable> onErrorConsumer) {
        this.onCompleteAction = onCompleteAction;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onComplete() {
        // Completion and errors are routed through AppUtils helpers rather than invoked directly.
        AppUtils.runSafely(onCompleteAction);
    }

    @Override
    public void onError(Throwable t) {
        AppUtils.invokeConsumerSafely(onErrorConsumer, t);
    }
}
