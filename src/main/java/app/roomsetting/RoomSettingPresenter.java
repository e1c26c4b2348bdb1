/*
 * Presenter typed to RoomSettingView; it has no setup, and MuteOnSubscriber updates its view.
 */
package app.roomsetting;

import app.base.BasePresenter;

public class RoomSettingPresenter extends BasePresenter<RoomSettingView>{


    @Override
    public void initData() {

    }
}
