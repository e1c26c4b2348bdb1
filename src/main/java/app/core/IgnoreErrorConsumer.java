/*
 * Singleton error consumer that discards every throwable; VersionPresenter passes it as the
 * sign-in error handler, so a failure produces no UI.
 */
package app.core;

import androidx.core.util.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // errors are ignored
    }

    private IgnoreErrorConsumer() {
    }
}
