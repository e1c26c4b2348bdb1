/*
 * An OkHttp interceptor that rebuilds each outgoing request with the same URL, method and body,
 * but with the User-Agent header set to an empty value. It then passes the rebuilt request down
 * the chain.
 */
package app.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url().newBuilder().build();
        new LinkedHashMap<>();
        HttpUrl originalUrl = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // blank out the User-Agent header
        headersBuilder.set("User-Agent", "");
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        // The method and body are reapplied explicitly so the rebuilt request keeps them. The
        // headers call replaces the whole header set with the edited copy.
        return chain.proceed(request.newBuilder().url(httpUrl).method(method, body).headers(headers).build());
    }
}
