/*
 * Loads the signed-in user's contact groups as LiveData by posting one page request, with the
 * app's common parameters added, to the contact group service held by the data source.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.livedata.ApiRequest;

/**
 * The signed-in user's groups, in one page of up to 500.
 */
public class GroupPageRequest extends ApiRequest<PageResult<GroupInfo>> {
    public final RemoteDataSource dataSource;

    public GroupPageRequest(RemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public LiveData<Result<PageResult<GroupInfo>>> loadData() {
        ArrayMap<String, Object> body = new ArrayMap<>();
        // The index and length are sent as strings and ask for page 1 with a size of 500, so this
        // single call returns at most 500 groups.
        body.put("index", "1");
        body.put("length", "500");
        dataSource.apiFactory.wrapParams(body);
        return dataSource.contactGroupApi.getContactGroupList(body);
    }
}
