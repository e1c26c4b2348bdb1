/*
 * Forwards each RxJava item to the wrapped AndroidX consumer; when that consumer is null, accept
 * does nothing.
 */
package app.common;

import androidx.core.util.Consumer;


public final class ConsumerWrapper implements io.reactivex.functions.Consumer {
    private final Consumer consumer;

    @Override
    public final void accept(Object t) {
        if (consumer != null) {
            consumer.accept(t);
        }
    }

    public ConsumerWrapper(Consumer consumer) {
        this.consumer = consumer;
    }

}
