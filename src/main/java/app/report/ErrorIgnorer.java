/*
 * Shared stateless consumer that discards any throwable it receives, usable as an RxJava error
 * callback that does nothing.
 */
package app.report;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();
    @Override
    public final void accept(Throwable t) {
    }

    private ErrorIgnorer() {
    }
}
