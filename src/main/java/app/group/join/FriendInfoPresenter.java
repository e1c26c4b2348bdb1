/*
 * Presenter whose initData override leaves data setup empty.
 */
package app.group.join;

import app.base.BasePresenter;

public class FriendInfoPresenter extends BasePresenter<Object> {

    @Override
    public void initData() {
    }
}
