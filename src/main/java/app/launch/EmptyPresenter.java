/*
 * Presenter with an untyped view whose initData does nothing.
 */
package app.launch;

import app.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {
    }
}
