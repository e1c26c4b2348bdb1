/*
 * Empty presenter over an Object view; the constructor and initData do nothing.
 */
package app.friend.tab;

import app.base.BasePresenter;

public class FriendListPresenter extends BasePresenter<Object> {

    public FriendListPresenter() {

    }

    @Override
    public void initData() {

    }
}
