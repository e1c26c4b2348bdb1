/*
 * Screen contract for room details: either the whole info object or single text fields picked by
 * RoomSettingSubscriber.
 */
package app.roominfo;

import ai.obneren.yogo.ui.bean.ChatRoomInfo;

public interface RoomInfoView {
    void showRoomInfo(ChatRoomInfo roomInfo);

    void showAnnouncement(String announcement);

    void showNotice(String notice);

    void showTag(String tag);

    void showName(String name);
}
