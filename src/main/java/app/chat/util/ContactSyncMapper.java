/*
 * Stateless RxJava map step that hands a contact list to ImageUriUtils.syncContacts and then emits
 * that same list unchanged.
 */
package app.chat.util;

import java.util.List;

import io.reactivex.functions.Function;

public final class ContactSyncMapper implements Function {
    public static final ContactSyncMapper INSTANCE = new ContactSyncMapper();

    private ContactSyncMapper() {}

    @Override
    public final Object apply(Object contactSync) throws Exception {
        ImageUriUtils.syncContacts((List)contactSync);
        return contactSync;
    }
}
