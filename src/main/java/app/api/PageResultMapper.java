/*
 * RxJava mapping step that passes each PageResult to FriendCacheTransformer.cacheFriends and emits
 * the same object. Any other value throws ClassCastException, and the step keeps no state, so
 * INSTANCE is shared.
 */
package app.api;

import ai.obneren.yogo.modal.PageResult;

import io.reactivex.functions.Function;

public final class PageResultMapper implements Function {
    public static final PageResultMapper INSTANCE;

    @Override
    public final Object apply(Object it) throws Exception {
        PageResult result = (PageResult) it;
        FriendCacheTransformer.cacheFriends(result);
        return result;
    }

    private PageResultMapper() {
    }

    static {
        INSTANCE = new PageResultMapper();
    }
}
