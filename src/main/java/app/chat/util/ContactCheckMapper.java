/*
 * Stateless RxJava map step that runs a contact list through ImageUriUtils.checkContacts and then
 * emits the same object, so the chain continues with it.
 */
package app.chat.util;

import java.util.List;

import io.reactivex.functions.Function;

public final class ContactCheckMapper implements Function {
    public static final ContactCheckMapper INSTANCE = new ContactCheckMapper();

    private ContactCheckMapper() {}

    @Override
    public final Object apply(Object contactSync) throws Exception {
        ImageUriUtils.checkContacts((List)contactSync);
        return contactSync;
    }
}
