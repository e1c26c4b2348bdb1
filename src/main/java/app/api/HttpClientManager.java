/*
 * Builds and hands out the app's Retrofit client and signs request parameters. getRetrofit calls
 * initRetrofit on first use; that builds an OkHttpClient through createOkHttpClient and wires in
 * the Gson converter with this manager's errorHandler, plus Rx and LiveData call adapters.
 * createOkHttpClient pins the certificate for the API host and uses the platform trust store for
 * other HTTPS hosts. signParams, wrapParams and toRequestBodies each merge the common headers into
 * the caller's map, add a "sign" value and change that map in place; toRequestBodies then turns
 * every entry into a text/plain part.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import ai.obneren.yogo.im.net.LiveDataCallAdapterFactory;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.core.ApiConfig;
import app.core.SessionStore;
import app.event.Flag;
import app.event.Marker;
import app.http.RequestInterceptor;
import app.net.LoggingInterceptor;
import app.net.MessageToastInterceptor;
import app.util.RxUtilsKt;
import callback.ErrorHandler;
import crypto.SignUtils;

import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import timber.log.Timber;

public class HttpClientManager {
    public static final MediaType textMediaType = MediaType.parse("text/plain");
    /**
     * Created eagerly when the class loads. getInstance returns this object, although the
     * constructor stays public.
     */
    public static HttpClientManager instance = new HttpClientManager();
    /**
     * Null until getRetrofit runs initRetrofit, so read it through getRetrofit.
     */
    public Retrofit retrofit;
    /**
     * Built in the constructor and passed to each converter factory that initRetrofit creates.
     */
    public ErrorHandler errorHandler;

    public HttpClientManager() {
        new AtomicBoolean(false);
        // Only session-timeout events are handled here: Flag is posted while a session is stored,
        // Marker otherwise.
        errorHandler = (eventType, message) -> {
            if (ResultCode.SESSION_TIMEOUT_ERROR.code.equals(eventType)) {
                Timber.d("Session Timeout");
                if (!SessionStore.instance.isIncomplete()){
                    EventBus.getDefault().post(new Flag());
                }else {
                    EventBus.getDefault().post(new Marker());
                }
            }
        };
    }

    /**
     * getRetrofit calls this under its lock while retrofit is null. Calling it again replaces
     * retrofit with a new instance and a new OkHttpClient.
     */
    public void initRetrofit() {
        String baseUrl = ApiConfig.apiBaseUrl;
        OkHttpClient okHttpClient = createOkHttpClient(baseUrl);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(errorHandler));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        // RxJava2 calls are subscribed on the io scheduler by default, and services on this client
        // may also return LiveData.
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        builder.client(okHttpClient);
        retrofit = builder.build();

        baseUrl = ApiConfig.statisticsBaseUrl;
        okHttpClient = createOkHttpClient(baseUrl);
        builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(errorHandler));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.client(okHttpClient);
        builder.build();
    }

    /**
     * baseUrl only decides the TLS setup; requests still resolve against the Retrofit base URL.
     * Key store and algorithm errors are rethrown unchecked as IllegalStateException, so a failure
     * surfaces from getRetrofit.
     */
    public final OkHttpClient createOkHttpClient(@NonNull String baseUrl) {
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // All three timeouts are 30 seconds.
            clientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS);
            clientBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
            clientBuilder.writeTimeout(30000, TimeUnit.MILLISECONDS);
            clientBuilder.hostnameVerifier(AppHostnameVerifier.INSTANCE);
            // Application interceptors run in the order they are added, so the logger sees the
            // request after RequestInterceptor has changed it.
            clientBuilder.addInterceptor(new RequestInterceptor());
            clientBuilder.addInterceptor(new LoggingInterceptor());
            // The toast is posted to the main thread because the interceptor may run on a
            // background thread, such as the io scheduler used for Rx calls.
            clientBuilder.addInterceptor(new MessageToastInterceptor(message -> RxUtilsKt.runOnMainThread(() -> {
                AppUtils.showToast(message);
                return Unit.INSTANCE;
            })));
            if (baseUrl.toLowerCase().startsWith("https")) {
                Uri uri = Uri.parse(baseUrl);
                Uri apiUri = Uri.parse(ApiConfig.apiBaseUrl);
                // Pinning applies only when this URL's host equals the API base URL's host. For
                // example, a base URL on another host, or an API URL with no host, takes the
                // default-trust branch.
                if (apiUri.getHost() != null
                        && apiUri.getHost().equals(uri.getHost())) {
                    Timber.i("add certificatePinner");
                    // With this pin, the handshake fails unless the server's chain holds a
                    // certificate whose public-key hash matches, so the pin must change whenever
                    // the server key does.
                    CertificatePinner certificatePinner = new CertificatePinner.Builder()
                            .add(uri.getHost(), "sha256/rhT8atRK++nA95RypRmkwOeeMQ1YKfTP/yh0GVfc0hE=")
                            .build();
                    clientBuilder.certificatePinner(certificatePinner);
                } else {
                    // Platform default trust store
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory load the system's default CA certificates.
                    trustManagerFactory.init((KeyStore) null);
                    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                    SSLContext sslContext;

                    sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, trustManagers,
                            new SecureRandom());
                    // Casts the first trust manager to X509TrustManager; a factory that returned
                    // another type first would throw ClassCastException here.
                    clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
                }
            }
            return clientBuilder.build();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Changes and returns the same map. Example: params {b=2, a=1} with no header keys give
     * "a=1&b=2&" followed by appKey, and that string's MD5 is stored under "sign". A null value is
     * signed as the text "null", and any existing "sign" is included in the string before it is
     * replaced.
     */
    public Map<String, String> signParams(Map<String, String> params) {
        Map<String, String> headers = AppUtils.buildCommonHeaders();
        // A caller's own value wins: "userId" often names the member a request acts on.
        for (Map.Entry<String, String> headItem : headers.entrySet()) {
            params.putIfAbsent(headItem.getKey(), headItem.getValue());
        }
        String appKey = ApiConfig.appKey;
        List<String> sort = new ArrayList<>();
        sort.addAll(params.keySet());
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(sort);
        StringBuilder encryptStr = new StringBuilder();
        for (String key : sort) {
            String value = "" + params.get(key);
            encryptStr.append(key).append("=").append(value).append("&");
        }
        encryptStr.append(appKey);
        String sign = SignUtils.md5(encryptStr.toString());
        params.put("sign", sign);
        return params;
    }

    /** The one manager, for callers that hold a context. */
    public static HttpClientManager getInstance(Context context) {
        // The context is not used; every call returns the same object.
        return instance;
    }

    /** The API Retrofit; its services may answer LiveData as well as Rx types. */
    public Retrofit getClient() {
        return getRetrofit();
    }

    /** Adds the common headers as params and the signature, in place (values of any type). */
    public void wrapParams(Map<String, Object> params) {
        AppUtils.buildCommonHeaders().forEach(params::putIfAbsent); // a caller's own "userId" wins
        // The signature is computed after the header merge, so header keys are covered by it;
        // "sign" is written last.
        params.put("sign", AppUtils.signParams(params, ApiConfig.appKey));
    }

    /** The name most callers use for signParams. */
    public Map<String, String> addCommonParams(Map<String, String> params) {
        return signParams(params);
    }

    public static boolean verifyHostname(String hostname, SSLSession sslSession) {
        // Defers entirely to the platform's default HttpsURLConnection verifier and adds no check
        // of its own.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }

    /**
     * synchronized so that concurrent first callers build only one Retrofit; later calls return
     * the stored instance.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            initRetrofit();
        }
        return retrofit;
    }

    public Map<String, RequestBody> toRequestBodies(Map<String, Object> part) {
        Map<String, String> headers = AppUtils.buildCommonHeaders();
        for (Map.Entry<String, String> headItem : headers.entrySet()) {
            // Unlike signParams and wrapParams, put overwrites any value the caller already placed
            // under a header key.
            part.put(headItem.getKey(), headItem.getValue());
        }
        // Signed after the headers are merged, so the signature covers every part, headers
        // included.
        String sign = AppUtils.signParams(part, ApiConfig.appKey);
        part.put("sign", sign);

        Map<String, RequestBody> extraParts = new ArrayMap<>();
        for (Map.Entry<String, Object> extraPart : part.entrySet()) {
            // Every value, including headers and sign, must be a String; any other type throws
            // ClassCastException.
            String value = (String) extraPart.getValue();
            // Each part is sent as text/plain, and a null value fails inside RequestBody.create.
            RequestBody uploadTokenBody = RequestBody.create(textMediaType, value);
            extraParts.put(extraPart.getKey(), uploadTokenBody);
        }
        return extraParts;
    }
}
