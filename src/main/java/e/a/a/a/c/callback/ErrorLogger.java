package e.a.a.a.c.callback;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Stateless, so one shared instance serves as the error consumer. Each throwable is logged with Timber.i.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Timber.i(throwable);
    }

    private ErrorLogger() {
    }
}
