/*
 * Provides a Maybe transformer for paged user results that maps each emission through
 * PageResultMapper.INSTANCE, plus a static caching step. cacheFriends logs each listed user's
 * friend fields, fixes its image URI, sets friend status 1 and saves the user through UserManager,
 * then posts UniversalEvent 1008.
 */
package app.api;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;

import app.chat.util.ImageUriUtils;
import app.manager.UserManager;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import androidx.fragment.app.UniversalEvent;


public class FriendCacheTransformer implements MaybeTransformer<PageResult<User>, PageResult<User>> {

    @Override
    public MaybeSource<PageResult<User>> apply(Maybe<PageResult<User>> upstream) {
        return upstream.map(PageResultMapper.INSTANCE);
    }

    // marks every returned user as a friend and stores it in the local cache
    public static PageResult cacheFriends(PageResult result) throws Exception {
        if (result != null) {
            List<User> list = result.list;
            // A null result, or a null or empty list, skips the loop but still reaches the event
            // below.
            if (list != null && list.size() > 0) {
                for (User user : list) {
                    Timber.d("cache friend: %d %d %s", new Object[]{user.getFriendStatus(), user.getFriendDeleteStatus(), user});
                    ImageUriUtils.fixImageUri(user);
                    user.setFriendStatus(1);
                    UserManager.getInstance().saveUser(user, false);
                }
            }
        }
        // Posted on every call, so listeners are notified even when nothing was cached.
        EventBus.getDefault().post(new UniversalEvent(1008));
        return result;
    }
}
