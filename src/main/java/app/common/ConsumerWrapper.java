package app.common;

import androidx.core.util.Consumer;

import p.b.d0.d;

public final class ConsumerWrapper implements d {
    private final Consumer consumer;

    @Override
    public final void accept(Object t) {
        // Each value is passed on unchanged; with a null consumer it is dropped.
        if (consumer != null) {
            consumer.accept(t);
        }
    }

    public ConsumerWrapper(Consumer consumer) {
        this.consumer = consumer;
    }

}
