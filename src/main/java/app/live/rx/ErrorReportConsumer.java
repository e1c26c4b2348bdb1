package app.live.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Shared error handler; unlike ThrowableLogger, it passes the throwable to Timber.i.
 */
public final class ErrorReportConsumer implements Consumer<Throwable> {

    public static final ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    private ErrorReportConsumer() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        Timber.i(throwable);
    }
}
