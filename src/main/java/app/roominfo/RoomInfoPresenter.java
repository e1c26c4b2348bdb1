/*
 * Loads one group setting for a room and routes the text, through RoomSettingSubscriber, to a view
 * method chosen by type. getGroupSetting is always called with 3 and the room id, so type does not
 * change the request.
 */
package app.roominfo;

import app.api.UserRepository;
import app.base.BasePresenter;


public class RoomInfoPresenter extends BasePresenter<RoomInfoView> {

    public void loadSetting(String roomId, final int type) {
        addSubscription(UserRepository.INSTANCE.getGroupSetting(3, roomId).toObservable(),
                new RoomSettingSubscriber(this, type));
    }

    @Override
    public void initData() {

    }
}
