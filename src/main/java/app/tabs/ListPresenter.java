/*
 * Presenter with an untyped view whose initData is empty.
 */
package app.tabs;

import app.base.BasePresenter;

public class ListPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {
    }
}
