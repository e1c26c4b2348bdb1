/*
 * Contract for a user-info screen: success and error outcomes plus getters supplying profile
 * fields.
 */
package app.account.setup;

public interface UserInfoView {
    void showSuccess();

    void showError(Throwable error);

    String getTargetUserId();

    String getBirthday();

    String getPosition();

    String getOpenId();

    int getGender();

    String getAccount();
}
