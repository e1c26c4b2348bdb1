/*
 * Presenter with no data to load; initData does nothing.
 */
package app.friend.list;

import app.base.BasePresenter;

public class ApplyFriendPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {
    }
}
