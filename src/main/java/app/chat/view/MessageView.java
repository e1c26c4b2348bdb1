/*
 * View callbacks to show a toast, dismiss, and report finishing.
 */
package app.chat.view;

public interface MessageView {

    void showToast(String message);

    void dismiss();

    void onFinish();
}
