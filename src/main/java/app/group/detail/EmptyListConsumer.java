/*
 * Shared no-op RxJava consumer, used as a success handler where the emitted list itself is not
 * needed.
 */
package app.group.detail;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the cached group list
 */
public final class EmptyListConsumer implements Consumer<List> {

    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    private EmptyListConsumer() {
    }

    @Override
    public final void accept(List list) {
    }
}
