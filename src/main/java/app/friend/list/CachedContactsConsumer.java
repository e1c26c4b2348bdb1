/*
 * Singleton consumer that discards each value; ContactCacheObserver uses it when refetching the
 * contact list.
 */
package app.friend.list;

import io.reactivex.functions.Consumer;

public final class CachedContactsConsumer implements Consumer {
    public static final CachedContactsConsumer INSTANCE = new CachedContactsConsumer();

    private CachedContactsConsumer() {}

    @Override
    public final void accept(Object it) {}
}
