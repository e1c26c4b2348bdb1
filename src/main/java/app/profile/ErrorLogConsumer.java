/*
 * Shared, stateless androidx Consumer that writes each error it receives to Timber at debug level,
 * with its stack trace.
 */
package app.profile;

import androidx.core.util.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Timber.d((Throwable) error);
    }
}
