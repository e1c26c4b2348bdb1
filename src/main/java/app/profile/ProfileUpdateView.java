/*
 * View contract for reporting whether a profile update succeeded or failed.
 */
package app.profile;

public interface ProfileUpdateView {
    void onSuccess();
    void onError(Throwable throwable);
}
