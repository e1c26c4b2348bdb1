/*
 * Passes each RxJava item to the wrapped AndroidX consumer; if that consumer is null, the item is
 * dropped.
 */
package app.common;

import androidx.core.util.Consumer;


public final class ErrorWrapper implements io.reactivex.functions.Consumer {
    private final Consumer consumer;

    @Override
    public final void accept(Object t) {
        if (consumer != null) {
            consumer.accept(t);
        }
    }

    public ErrorWrapper(Consumer consumer) {
        this.consumer = consumer;
    }

}
