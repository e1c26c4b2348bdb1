/*
 * Adapts HttpClientManager's static hostname check to OkHttp's HostnameVerifier interface as one
 * shared instance, which every client built by createOkHttpClient uses for its HTTPS connections.
 */
package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpClientManager.verifyHostname(hostname, session);
    }

    static {
        INSTANCE = new AppHostnameVerifier();
    }

    public static final AppHostnameVerifier INSTANCE;

    private  AppHostnameVerifier() {
    }
}
