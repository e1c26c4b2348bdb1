package app.api;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;
import app.chat.util.ImageUriUtils;
import app.manager.GroupManager;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

/**
 * Stores every group of the page in the local cache (image URIs adjusted first) and passes the
 * page on unchanged.
 */
public class GroupListTransformer implements MaybeTransformer<PageResult<GroupInfo>, PageResult<GroupInfo>> {

    @Override
    public MaybeSource<PageResult<GroupInfo>> apply(Maybe<PageResult<GroupInfo>> upstream) {
        return upstream.map(result -> {
            if (result.list != null) {
                for (GroupInfo group : result.list) {
                    ImageUriUtils.fixImageUri(group);
                    GroupManager.getInstance().saveGroup(group);
                }
            }
            return result;
        });
    }
}
