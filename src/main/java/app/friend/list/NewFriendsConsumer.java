package app.friend.list;

import io.reactivex.functions.Consumer;

/**
 * Stateless and shared, so one instance serves every subscription.
 */
public final class NewFriendsConsumer implements Consumer {
    public final static NewFriendsConsumer INSTANCE = new NewFriendsConsumer();

    private NewFriendsConsumer() {}

    /**
     * Values are ignored; nothing is done with them.
     */
    @Override
    public void accept(Object contactSync) {
    }
}
