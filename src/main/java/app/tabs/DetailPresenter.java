/*
 * Presenter with an untyped view and no setup work.
 */
package app.tabs;

import app.base.BasePresenter;

public class DetailPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {
    }
}
