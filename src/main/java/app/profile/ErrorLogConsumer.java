package app.profile;

import androidx.core.util.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Hands the error on as a Throwable; input that is not a Throwable fails the cast.
        w.a.a_2.d.a((Throwable) obj);
    }
}
