/*
 * Presenter for the group list whose initData does nothing.
 */
package app.group.list;

import app.base.BasePresenter;

public class GroupListPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {

    }
}
