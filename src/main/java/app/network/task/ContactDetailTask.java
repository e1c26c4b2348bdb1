/*
 * Loads one contact's profile by contactUserId and exposes it as a User. There is no onSuccess
 * override here, so only the base ApiRequest handling applies on success.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class ContactDetailTask extends ApiRequest<User> {
    public final FriendApiHolder holder;
    public final String contactUserId;

    public ContactDetailTask(FriendApiHolder holder, String contactUserId) {
        this.holder = holder;
        this.contactUserId = contactUserId;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<User>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("contactUserId", contactUserId);

        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .getContactDetail(body);
    }
}
