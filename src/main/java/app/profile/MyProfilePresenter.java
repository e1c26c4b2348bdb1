/*
 * Presenter for MyProfileFragment. loadLiveData builds a request with the shared common
 * parameters, fetches the user's live data and delivers the unwrapped result to the view's
 * liveDataStream, which in turn starts the business-info request that builds the menu. initData
 * does nothing.
 */
package app.profile;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.live.MyLiveData;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BasePresenter;
import app.http.ResultTransformer;

import io.reactivex.Maybe;

public class MyProfilePresenter extends BasePresenter<ProfileDataSource> {

    public void loadLiveData() {
        ChatRoomApi service = ChatRoomRepository.getInstance().service;
        HttpClientManager client = HttpClientManager.instance;
        ArrayMap<String, String> map = new ArrayMap<>();
        client.addCommonParams(map);
        Maybe<Result<MyLiveData>> request = service.getMyLiveData(map);
        // getView() must return the attached ProfileDataSource, so this runs from the fragment's
        // onResume after the presenter has been set up.
        addSubscription(request.compose(new ResultTransformer()).toObservable(), getView().liveDataStream());
    }

    @Override
    public void initData() {

    }
}
