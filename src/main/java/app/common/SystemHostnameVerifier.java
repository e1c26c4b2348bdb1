/*
 * Singleton hostname verifier that rejects a null host name or session and otherwise returns
 * whatever the platform's default verifier decides.
 */
package app.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {

    public final static SystemHostnameVerifier INSTANCE = new SystemHostnameVerifier();

    private SystemHostnameVerifier() {
    }


    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The null checks run first, so the default verifier never receives a null argument and
        // such input yields false.
        if (hostname == null || session == null) {
            return false;
        }
        // Delegate to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
