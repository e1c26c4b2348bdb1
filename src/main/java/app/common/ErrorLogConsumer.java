/*
 * Singleton RxJava consumer that logs each item through Timber at debug level; the item must be a
 * Throwable.
 */
package app.common;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object t) {
        Timber.d((Throwable) t);
    }

    private ErrorLogConsumer(){}
}
