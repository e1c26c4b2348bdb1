/*
 * Presenter typed to RoomUserView; subscribers in this package update its view.
 */
package app.roomuser;

import app.base.BasePresenter;

public class RoomUserPresenter extends BasePresenter<RoomUserView>{

    @Override
    public void initData() {
    }
}
