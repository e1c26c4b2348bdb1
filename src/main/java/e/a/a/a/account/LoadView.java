/*
 * View contract that reports load results and exposes its text and hint.
 */
package e.a.a.a.account;

public interface LoadView {
    void showError(Throwable t);

    void showComplete();

    String getText();

    String getHint();
}
