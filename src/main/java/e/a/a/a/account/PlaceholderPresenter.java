/*
 * Presenter bound to a plain Object view; it keeps no state and initData does nothing.
 */
package e.a.a.a.account;

import app.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
