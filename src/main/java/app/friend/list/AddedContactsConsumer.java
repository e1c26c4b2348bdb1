/*
 * Singleton consumer that discards each value; NewFriendViewModel subscribes with it so a contact
 * list fetch runs without handling the result.
 */
package app.friend.list;

import io.reactivex.functions.Consumer;

public final class AddedContactsConsumer implements Consumer {
    public final static AddedContactsConsumer INSTANCE = new AddedContactsConsumer();

    private AddedContactsConsumer() {}

    @Override
    public void accept(Object contactSync) {
    }
}
