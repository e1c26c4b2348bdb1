/*
 * Shared singleton RxJava consumer that ignores every item it receives, so errors pass without any
 * logging.
 */
package app.common;

import io.reactivex.functions.Consumer;

public final class NoopErrorHandler implements Consumer {
    public static final NoopErrorHandler INSTANCE = new NoopErrorHandler();

    private NoopErrorHandler() {
    }

    @Override
    public final void accept(Object t) {
    }

}
