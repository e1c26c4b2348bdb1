/*
 * Stateless singleton that takes an error, casts it to Throwable and drops it, so the error is
 * neither logged nor rethrown.
 */
package app.profile;

import androidx.core.util.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
