package e.a.a.a.chatroom;

import app.api.UserRepository;
import app.base.BasePresenter;
import app.client.main.data.remote.ChatRoomRepository;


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

    /**
     * Reads the signed-in user's own member entry of the room; its role tag becomes the room sign.
     */
    public void signRoom(String roomId, String userId) {
        addSubscription(ChatRoomRepository.getInstance().getRoomMember(roomId, userId), new RoomSignSubscriber(this));
    }

    /**
     * Loads the room's name, avatar and notice for the title bar.
     */
    public void loadRoomDescribe(String roomId) {
        addSubscription(ChatRoomRepository.getInstance().getRoomDescribe(roomId), new RoomInfoSubscriber(this));
    }

    public void loadRoomNotice(String roomId) {
        addSubscription(ChatRoomRepository.getInstance().getRoomNotice(roomId), new RoomNoticeSubscriber(this));
    }

    /**
     * Leaves the room on the server; the view is told either way.
     */
    public void quitRoom(String roomId) {
        addSubscription(ChatRoomRepository.getInstance().quitChatRoom(roomId), new QuitRoomSubscriber(this));
    }
}
