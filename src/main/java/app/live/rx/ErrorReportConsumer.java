package app.live.rx;

import p.b.d0.d;

import w.a.a_2;

/**
 * Shared error handler; unlike ThrowableLogger, it passes the throwable to a_2.d.c.
 */
public final class ErrorReportConsumer implements d<Throwable> {

    public static final ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    private ErrorReportConsumer() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        a_2.d.c(throwable);
    }
}
