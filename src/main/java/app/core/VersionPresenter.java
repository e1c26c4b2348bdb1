/*
 * Presenter for MainView that requests sign-in data and forwards version information to the view.
 */
package app.core;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.http.HttpRequest;
import app.http.ResultMapper;
import app.settings.item.ConsumerObserver;


import io.reactivex.Maybe;

public class VersionPresenter extends BasePresenter<MainView> {
    @Override
    public void initData() {

    }

    /**
     * Sends an empty parameter map signed by HttpClientManager, maps the Result through
     * ResultMapper and shows the bean on success. Errors go to IgnoreErrorConsumer, so a failed
     * sign-in changes nothing on screen.
     */
    public void getSignIn() {
        YogoApi api = UserRepository.INSTANCE.service;
        HttpClientManager httpClientManager = HttpClientManager.instance;
        ArrayMap<String, String> params = new ArrayMap<>();
        httpClientManager.signParams(params);
        Maybe<Result<SignInBean>> source = api.signIn(params);
        addSubscription(source.compose(new ResultMapper(new HttpRequest())).toObservable(), new ConsumerObserver<>((SignInBean it) -> getView().showSignIn(it),
            IgnoreErrorConsumer.instance));
    }

    /**
     * Passes the bean straight to the view without any network call.
     */
    public void handleVersion(VersionUpdateBean info){
        getView().showVersionUpdate(info);
    }
}
