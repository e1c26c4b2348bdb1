/*
 * Presenter bound to a plain Object view; it keeps no state and initData does nothing.
 */
package e.a.a.a.placeholder;

import app.base.BasePresenter;

public class BlankPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
