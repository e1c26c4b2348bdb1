/*
 * Fetches the friend list through the contact search endpoint in a single request with length 500,
 * and writes a log line on each call.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;

import android.util.ArrayMap;

import app.common.AppUtils;
import app.base.livedata.ApiRequest;

public class AllFriendsTask extends ApiRequest<PageResult<User>> {
    public final FriendApiHolder holder;

    public AllFriendsTask(FriendApiHolder holder) {
        this.holder = holder;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<PageResult<User>>> loadData() {
        AppUtils.logInfo("FriendTask", "getAllFriends() createCall()");
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        // Only this one call is made and no index is sent, so there is no paging loop here.
        body.put("length", 500);

        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .searchContacts(body);
    }
}
