/*
 * LiveData observer for the add-friend screen: when a Boolean result arrives as true it fetches
 * the contact list again through UserRepository, discarding the list and only logging a failure.
 */
package app.friend.list;

import ai.obneren.yogo.ui.friend.AddNewFriendActivity;

import androidx.lifecycle.Observer;

import app.api.UserRepository;
import app.model.Resource;

import timber.log.Timber;

public class ContactCacheObserver implements Observer<Resource<Boolean>> {

    public final AddNewFriendActivity activity;

    public ContactCacheObserver(AddNewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Boolean> res) {
        // Null data or false does nothing.
        if (res.data != null && res.data) {
            UserRepository.INSTANCE
                    .getContactList()
                    .subscribe(CachedContactsConsumer.INSTANCE, (Throwable e1) -> {
                        Timber.e(e1, "cache contacts failed");
                    });
        }
    }
}
