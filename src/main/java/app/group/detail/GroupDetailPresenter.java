/*
 * Presenter for group detail whose initData does nothing.
 */
package app.group.detail;

import app.base.BasePresenter;

public class GroupDetailPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {

    }
}
