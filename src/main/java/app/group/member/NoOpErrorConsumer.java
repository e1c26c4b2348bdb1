package app.group.member;

import androidx.core.util.Consumer;

/**
 * A {@link Consumer} that ignores the given error.
 */
public final class NoOpErrorConsumer implements Consumer<Throwable> {

    /**
     * Shared instance; the constructor is private, so callers use this one.
     */
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        /* no-op */
    }
}
