package app.friend.tab;

import app.base.BasePresenter;

/**
 * Construction and initData perform no work.
 */
public class FriendListPage extends BasePresenter<Object> {

    public FriendListPage() {

    }

    @Override
    public void initData() {

    }
}
