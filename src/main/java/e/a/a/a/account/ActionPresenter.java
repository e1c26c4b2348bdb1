/*
 * Forwards the outcome of an action to its ActionView: handleSuccess calls showSuccess, and
 * handleError calls showError and drops the Throwable it receives.
 */
package e.a.a.a.account;

import app.base.BasePresenter;

public class ActionPresenter extends BasePresenter<ActionView> {
    @Override
    public void initData() {

    }

    public void handleSuccess() throws Exception {
        getView().showSuccess();
    }

    public void handleError(Throwable throwable) throws Exception {
        getView().showError();
    }
}
