package app.base.http;

import ai.obneren.yogo.im.net.LiveDataCallAdapterFactory;

import android.content.Context;

import app.api.GsonConverterFactory;
import app.common.AppUtils;
import app.core.ApiConfig;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The API Retrofit for services that answer LiveData (contacts, groups, room mic actions), built
 * once on the app's OkHttp client for the API base URL.
 */
public class HttpClientManager {
    private static volatile HttpClientManager instance;
    private final Retrofit client;

    private HttpClientManager() {
        app.api.HttpClientManager api = app.api.HttpClientManager.instance;
        client = new Retrofit.Builder()
                .baseUrl(ApiConfig.apiBaseUrl)
                .client(api.createOkHttpClient(ApiConfig.apiBaseUrl))
                .addConverterFactory(GsonConverterFactory.create(api.errorHandler))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getClient() {
        return client;
    }

    /** Adds the common headers as params and the signature, in place. */
    public void wrapParams(Map<String, Object> params) {
        params.putAll(AppUtils.buildCommonHeaders());
        params.put("sign", AppUtils.signParams(params, ApiConfig.appKey));
    }
}
