/*
 * Drives the room screen. initData loads the first room page into an observer that the view
 * supplies, and fetches the current user for the avatar and a shared display name. registerRobot
 * sends a signed registration request and only logs the outcome. Every request is handed to
 * BasePresenter.addSubscription together with the observer that receives its result.
 */
package app.room;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.greendao.bean.User;

import android.util.ArrayMap;

import androidx.fragment.app.GlobalContact;

import app.api.HttpClientManager;
import app.api.YogoApi;
import app.api.UserRepository;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BasePresenter;

import api.ResultCallback;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.Completable;
import timber.log.Timber;

public class RoomPresenter extends BasePresenter<RoomView> {

    public void loadRoomList() {
        ChatRoomRepository roomApi = ChatRoomRepository.getInstance();
        // Requests with the arguments 1, 3 and 0. Results go to the observer the view returns, so
        // the view decides how the list is rendered.
        addSubscription(roomApi.searchRooms(1, 3, 0),
                getView().roomListSource());
    }

    @Override
    public void initData() {
        // 房间列表
        loadRoomList();

        // 用户个人信息
        addSubscription(UserRepository.INSTANCE.getCurrentUser(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                getView().setAvatar(user.getAvatar());
                // Publishes the name through a process-wide static field, and each successful
                // fetch overwrites it.
                GlobalContact.USER_NAME = user.getRemarkOrNick();
            }
            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    //注册机器人
    public void registerRobot(int isIP){
        UserRepository dataSource = UserRepository.INSTANCE;
        ArrayMap params = new ArrayMap<>();
        // The flag is sent as its decimal string, so 1 becomes "1".
        params.put("init", String.valueOf(isIP));
        YogoApi api = dataSource.service;
        // Parameters are signed in place after the map is filled and before the request is built
        // from it.
        HttpClientManager.instance.signParams(params);
        // BaseApiResponse.toCompletable turns each response into a Completable, so the observer
        // sees only completion or an error.
        addSubscription(api.robotRegister(params).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                new DisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        Timber.e("RegisterRobot Success!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("RegisterRobot Error！");
                    }
                });
    }
}
