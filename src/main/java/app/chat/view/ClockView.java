/*
 * View callbacks for a loading indicator and an elapsed-time display.
 */
package app.chat.view;

public interface ClockView {
    void showLoading();

    void hideLoading();

    void showElapsed(long elapsed);
}
