/*
 * Requests the list of incoming friend applications as a paged User result. The task sends no
 * fields of its own.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class FriendApplyListTask extends ApiRequest<PageResult<User>> {
    public final FriendApiHolder holder;

    public FriendApplyListTask(FriendApiHolder holder) {
        this.holder = holder;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<PageResult<User>>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        // The map is empty at this point, so the request carries only what wrapParams puts into
        // it.
        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .getApplyList(body);
    }
}
