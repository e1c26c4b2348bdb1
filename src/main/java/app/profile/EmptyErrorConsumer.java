/*
 * Shared singleton error sink that discards each error it gets; it holds no state, so one instance
 * serves every caller.
 */
package app.profile;

import androidx.core.util.Consumer;

public final class EmptyErrorConsumer implements Consumer {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    private EmptyErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // The cast is the only work done, so an argument that is not a Throwable throws
        // ClassCastException.
        Throwable throwable = (Throwable) error;
    }
}
