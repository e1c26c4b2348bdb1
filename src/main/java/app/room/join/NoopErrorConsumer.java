/*
 * Stateless singleton reached through INSTANCE. The private constructor keeps it the only object,
 * and accept returns without touching its argument.
 */
package app.room.join;

import androidx.core.util.Consumer;

/**
 * Consumer that ignores the given error.
 */
public final class NoopErrorConsumer implements Consumer<Throwable> {
    private NoopErrorConsumer() {

    }

    public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // noop
    }
}
