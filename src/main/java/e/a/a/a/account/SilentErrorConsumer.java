package e.a.a.a.account;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that ignores the error it receives.
 */
public final class SilentErrorConsumer implements Consumer<Throwable> {

    /**
     * Single shared instance; accept drops every Throwable it is given.
     */
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    private SilentErrorConsumer() {}

    @Override
    public void accept(Throwable t) {
        // Do nothing.
    }
}
