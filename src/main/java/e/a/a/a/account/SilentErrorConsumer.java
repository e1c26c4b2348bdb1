package e.a.a.a.account;

import p.b.d0.d;

/**
 * Error consumer that ignores the error it receives.
 */
public final class SilentErrorConsumer implements d<Throwable> {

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
