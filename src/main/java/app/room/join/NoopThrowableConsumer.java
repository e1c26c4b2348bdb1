/*
 * Singleton for callers that need a Throwable handler that does nothing. The private constructor
 * leaves INSTANCE as the only object.
 */
package app.room.join;

import androidx.core.util.Consumer;

/**
 * Consumer that ignores the given error.
 */
public final class NoopThrowableConsumer implements Consumer<Throwable> {
    private NoopThrowableConsumer() {

    }

    public static final NoopThrowableConsumer INSTANCE = new NoopThrowableConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // noop
    }
}
