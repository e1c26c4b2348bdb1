package app.friend.list;

import p.b.d0.d;

/**
 * Stateless and shared, so one instance serves every subscription.
 */
public final class CachedContactsConsumer implements d {
    public static final CachedContactsConsumer INSTANCE = new CachedContactsConsumer();

    private CachedContactsConsumer() {}

    /**
     * Values are ignored; subscribing is all that is needed.
     */
    @Override
    public final void accept(Object it) {}
}
