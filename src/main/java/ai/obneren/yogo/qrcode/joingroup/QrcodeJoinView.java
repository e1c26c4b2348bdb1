package ai.obneren.yogo.qrcode.joingroup;

/**
 * What the QR-code group join screen shows after a join request.
 */
public interface QrcodeJoinView {
    void openConversation(String chatRoomId, String groupName);

    void onJoinFailed();
}
