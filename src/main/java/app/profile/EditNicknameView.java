/*
 * View contract for nickname editing: a loading state and an error display.
 */
package app.profile;

public interface EditNicknameView {

    void showLoading();

    void showError(Throwable throwable);
}
