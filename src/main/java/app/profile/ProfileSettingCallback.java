/*
 * Completion callback pair: onComplete on success, onError receiving the failure's Throwable.
 */
package app.profile;

public interface ProfileSettingCallback {
    void onComplete();

    void onError(Throwable error);
}
