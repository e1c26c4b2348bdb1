package app.core;

import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.http.HttpRequest;
import app.settings.item.ConsumerObserver;


import io.reactivex.Maybe;

public class VersionPresenter extends BasePresenter<MainView> {
    @Override
    public void initData() {

    }

    public void fetchVersion() {
        YogoApi api = UserRepository.INSTANCE.api;
        HttpClientManager httpClientManager = HttpClientManager.INSTANCE;
        ArrayMap<String, String> params = new ArrayMap<>();
        httpClientManager.signParams(params);
        Maybe<SignInBean> source = api.signIn(params);
        addSubscription(source.compose(new HttpRequest()).toObservable(), new ConsumerObserver<>((SignInBean it) -> getView().showSignIn(it),
            IgnoreErrorConsumer.instance));
    }

    public void showVersionUpdate(VersionUpdateBean info){
        getView().showVersionUpdate(info);
    }
}
