package e.a.a.a.account;

import androidx.core.util.Consumer;

/**
 * Consumer that ignores the error it receives.
 */
public final class ErrorIgnoringConsumer implements Consumer<Throwable> {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    private ErrorIgnoringConsumer() {}

    @Override
    public void accept(Throwable throwable) {
        // Do nothing.
    }
}
