package app.account.setup;

import p.b.d0.d;

/**
 * A single shared instance that keeps no state and discards every value passed to it.
 */
public final class IgnoreErrorConsumer implements d {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
    private IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object t) {
    }
}
