/*
 * Maybe transformer that fixes the emitted GroupInfo's image URI and, if saveToCache was set at
 * construction, saves it through GroupManager before passing the same object on.
 */
package app.api;

import ai.obneren.yogo.modal.GroupInfo;

import android.os.Looper;

import app.chat.util.ImageUriUtils;
import app.manager.GroupManager;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

import timber.log.Timber;

public class GroupCacheTransformer implements MaybeTransformer<GroupInfo, GroupInfo> {

    /**
     * Fixed per instance, so caching and non-caching streams need separate instances.
     */
    public final boolean saveToCache;

    public GroupCacheTransformer(boolean saveToCache) {
        this.saveToCache = saveToCache;
    }

    @Override
    public MaybeSource<GroupInfo> apply(Maybe<GroupInfo> upstream) {
        return upstream.map(new Function<GroupInfo, GroupInfo>() {
            @Override
            public GroupInfo apply(GroupInfo result) throws Exception {
                // Debug output only; the map runs on whatever thread the upstream emits on.
                Timber.d("isMainThread:%b", new Object[]{Looper.getMainLooper() == Looper.myLooper()});
                ImageUriUtils.fixImageUri(result);
                if (saveToCache) {
                    GroupManager.getInstance().saveGroup(result);
                }
                return result;
            }
        });
    }
}
