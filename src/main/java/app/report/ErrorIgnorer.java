package app.report;

import p.b.d0.d;

/**
 * Shared consumer that discards every Throwable; use INSTANCE.
 */
public final class ErrorIgnorer implements d<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();
    @Override
    public final void accept(Throwable t) {
    }

    private ErrorIgnorer() {
    }
}
