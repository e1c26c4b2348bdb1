/*
 * Presenter with no data to load; initData does nothing.
 */
package app.friend.add;

import app.base.BasePresenter;

public class CreateGroupPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {

    }

}
