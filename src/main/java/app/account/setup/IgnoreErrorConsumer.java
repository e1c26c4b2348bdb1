/*
 * Stateless Consumer singleton that discards every value it receives; obtain it only through
 * INSTANCE.
 */
package app.account.setup;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
    private IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object t) {
    }
}
