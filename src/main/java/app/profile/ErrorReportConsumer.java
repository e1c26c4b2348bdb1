package app.profile;

import p.b.d0.d;

/**
 * Error handler that hands each Throwable on; LocationPresenter uses it for failed position saves.
 */
public final class ErrorReportConsumer implements d {
    public static final ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    private ErrorReportConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        w.a.a_2.d.c((Throwable) obj);
    }
}
