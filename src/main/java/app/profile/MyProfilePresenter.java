package app.profile;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.live.MyLiveData;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.service.ChatRoomApi;
import app.api.service.ChatRoomApi2;
import app.base.BasePresenter;
import app.http.ResultTransformer;

import p.b.i;

/**
 * Loads live data for MyProfileFragment. The result goes to the view's liveDataStream, which then
 * requests bizInfo and rebuilds the settings list.
 */
public class MyProfilePresenter extends BasePresenter<ProfileDataSource> {

    public void loadLiveData() {
        ChatRoomApi2 service = ChatRoomApi.getInstance().service;
        HttpClientManager params = HttpClientManager.INSTANCE;
        ArrayMap<String, String> map = new ArrayMap<>();
        params.addCommonParams(map);
        i<Result<MyLiveData>> request = service.getMyLiveData(map);
        // getView() must implement ProfileDataSource, or this cast fails.
        addSubscription(o.c.a.a.a_2.a(o.c.a.a.a_2.a(new ResultTransformer(), request)), ((ProfileDataSource) getView()).liveDataStream());
    }

    @Override
    public void initData() {

    }
}
