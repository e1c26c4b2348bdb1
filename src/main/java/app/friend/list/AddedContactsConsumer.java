package app.friend.list;

import p.b.d0.d;

/**
 * Stateless and shared, so one instance serves every subscription.
 */
public final class AddedContactsConsumer implements d {
    public final static AddedContactsConsumer INSTANCE = new AddedContactsConsumer();

    private AddedContactsConsumer() {}

    /**
     * Values are ignored; subscribing is all that is needed.
     */
    @Override
    public void accept(Object contactSync) {
    }
}
