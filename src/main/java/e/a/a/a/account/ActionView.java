/*
 * View contract for a screen that reports only whether an action succeeded or failed.
 */
package e.a.a.a.account;

public interface ActionView {
    void showSuccess();

    void showError();
}
