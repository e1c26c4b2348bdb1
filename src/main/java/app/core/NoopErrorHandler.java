/*
 * Singleton error consumer that discards every throwable it receives; the private constructor
 * leaves instance as the only way to obtain one.
 */
package app.core;

import androidx.core.util.Consumer;

public final class NoopErrorHandler implements Consumer<Throwable> {
    public static final NoopErrorHandler instance = new NoopErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // errors are ignored
    }

    private NoopErrorHandler() {
    }
}
