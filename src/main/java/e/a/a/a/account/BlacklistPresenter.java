/*
 * Drives the blacklist screen in two ways. loadBlacklist fetches the list over HTTP and hands it
 * to BlacklistView.showBlacklist. removeFromBlacklist posts a BLOCK_CHANGE event on the default
 * EventBus and asks the RongIM client to unblock a user id. The two calls share no state, and the
 * removal result goes to RemoveBlacklistCallback rather than back to the view.
 */
package e.a.a.a.account;

import android.util.ArrayMap;

import androidx.fragment.app.UniversalEvent;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.model.UserListResponse;
import app.settings.item.ConsumerObserver;

import app.http.ResponseTransformer;

import io.rong.imkit.RongIM;


import io.reactivex.Maybe;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class BlacklistPresenter extends BasePresenter<BlacklistView> {

    @Override
    public void initData() {

    }

    public void removeFromBlacklist(String id) throws Exception {
        // The BLOCK_CHANGE event is handed off before the removal call, whatever the removal's
        // outcome.
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.BLOCK_CHANGE));
        RongIM.getInstance().removeFromBlacklist(id, new RemoveBlacklistCallback(this));
    }
    /**
     * 加载黑名单列表
     */
    public void loadBlacklist() {

        // The repository's service is cast to YogoApi, so a repository holding another service
        // type fails here with ClassCastException.
        ServiceHolder manager = UserRepository.INSTANCE;
        ArrayMap<String, String> params = new ArrayMap<>();
        YogoApi api = (YogoApi) manager.service;
        // The empty map goes through signParams before listBlacklist receives it, so the request
        // is built from the map as signParams leaves it.
        HttpClientManager.instance.signParams(params);
        Maybe flowable = api.listBlacklist(params);

        addSubscription(flowable.compose(new ResponseTransformer())
                        .flatMapObservable(response -> {
                            // Observable.just rejects null, so a null response becomes an empty
                            // UserListResponse and the view is still called.
                            if (response == null) {
                                return Observable.just(new UserListResponse());
                            } else {
                                return Observable.just(response);
                            }
                        })
                , new ConsumerObserver(response -> {
                    // The raw Maybe types the emitted value as Object, so it is cast back before
                    // it reaches the view.
                    getView().showBlacklist((UserListResponse) response);
                })
        );
    }
}
