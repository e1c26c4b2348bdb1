/*
 * Sends a friend request for one user with a verification message. On success it updates that
 * user's cached friend status from the server's processStatus and saves the user through
 * UserManager.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.AddFriendResult;

import android.util.ArrayMap;

import app.manager.UserManager;
import app.base.livedata.ApiRequest;

public class AddFriendTask extends ApiRequest<AddFriendResult> {
    public final FriendApiHolder holder;
    public final String contactUserId;
    public final String verifyContent;

    public AddFriendTask(FriendApiHolder holder, String contactUserId, String verifyContent) {
        this.holder = holder;
        this.contactUserId = contactUserId;
        this.verifyContent = verifyContent;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull AddFriendResult t) {
        User user = UserManager.getInstance().findByUserId(contactUserId);
        if (user != null) {
            // processStatus 0 maps to friendStatus 1; any other value, for example 1 or -1, maps
            // to 2. A user not found in UserManager is skipped, so no local record is created.
            if (t.processStatus == 0) {
                user.setFriendStatus(1);
            } else {
                user.setFriendStatus(2);
            }
            UserManager.getInstance().saveUser(user, true);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<AddFriendResult>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("contactUserId", contactUserId);
        body.put("verifyContent", verifyContent);

        // Both fields must be in the map before wrapParams runs on it, because that same map
        // object is what applyFriend posts.
        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .applyFriend(body);
    }
}
