package app.rx.log;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Shared stream error handler that passes each throwable unchanged to Timber.d.
 */
public final class ThrowableLogger implements Consumer<Throwable> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        Timber.d(throwable);
    }
}
