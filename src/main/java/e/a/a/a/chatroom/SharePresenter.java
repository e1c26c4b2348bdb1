package e.a.a.a.chatroom;

import app.api.UserRepository;
import app.base.BasePresenter;


public class SharePresenter extends BasePresenter<ChatRoomView> {
    @Override
    public void initData() {
    }

    /**
     * Fetches a group setting for groupId; the result goes to the share target picked by type (0
     * to 3).
     */
    public void loadShareId(String groupId, int type) {
        addSubscription(UserRepository.INSTANCE.getGroupSetting(3, groupId).toObservable(), new ShareIdSubscriber(this, type));
    }
}
