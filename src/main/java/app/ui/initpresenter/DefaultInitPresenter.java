/*
 * Presenter typed on Object whose initData does nothing.
 */
package app.ui.initpresenter;

import app.base.BasePresenter;

public class DefaultInitPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }
}
