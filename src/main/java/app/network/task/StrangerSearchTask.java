/*
 * Searches for users who are not yet contacts, sending enter, keywords, length and index exactly
 * as the caller gave them, and returns a paged User result.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class StrangerSearchTask extends ApiRequest<PageResult<User>> {
    public final FriendApiHolder holder;
    public final int enter;
    public final String keywords;
    public final int length;
    public final int index;

    /**
     * No value is checked or clamped here, so the paging values are entirely the caller's choice.
     */
    public StrangerSearchTask(FriendApiHolder holder, int enter, String keywords, int length, int index) {
        this.holder = holder;
        this.enter = enter;
        this.keywords = keywords;
        this.length = length;
        this.index = index;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<PageResult<User>>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        // enter, length and index go in as boxed Integers and are sent as their decimal text.
        body.put("enter", enter);
        body.put("keywords", keywords);
        body.put("length", length);
        body.put("index", index);

        holder.apiFactory.wrapParams(body);
        return holder.contactApi
                .searchStranger(body);
    }
}
