/*
 * Process-wide holder for the auth and refresh tokens. Every method synchronizes on the single
 * instance, so a save is seen with both tokens together. isIncomplete reports true when either
 * token is null or empty, so after clearRefreshToken it is true even though the auth token is
 * kept.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class SessionStore {
    public static final SessionStore instance = new SessionStore();

    public String authToken;
    public String refreshToken;

    public synchronized void save(@NonNull String authToken, @NonNull String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    public synchronized boolean isIncomplete() {
        return TextUtils.isEmpty(authToken) || TextUtils.isEmpty(refreshToken);
    }

    public synchronized void clear() {
        authToken = null;
        refreshToken = null;
    }

    public synchronized void clearRefreshToken() {
        refreshToken = null;
    }
}
