/*
 * Accepts a pending friend application from contactUserId by posting it to the pass endpoint. The
 * Boolean result goes only to observers; unlike AddFriendTask, this task does not override
 * onSuccess and does not update the local user cache.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class ApplyPassTask extends ApiRequest<Boolean> {
    public final FriendApiHolder holder;
    public final String contactUserId;

    public ApplyPassTask(FriendApiHolder holder, String contactUserId) {
        this.holder = holder;
        this.contactUserId = contactUserId;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("contactUserId", contactUserId);

        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .passApply(body);
    }
}
