/*
 * Success and failure callbacks for a mute request, called from MuteResultSubscriber.
 */
package app.mute;

public interface MuteView {
    void showSuccess();
    void showFailure();
}
