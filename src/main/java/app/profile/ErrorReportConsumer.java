/*
 * Shared, stateless RxJava Consumer that logs each error at info level through Timber, so it can
 * be passed straight to Rx error callbacks.
 */
package app.profile;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorReportConsumer implements Consumer {
    public static final ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    private ErrorReportConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Timber.i((Throwable) error);
    }
}
