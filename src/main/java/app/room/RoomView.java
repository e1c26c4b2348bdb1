/*
 * Contract the room presenter renders into: an avatar URL, user details, and an observer that
 * receives the room list.
 */
package app.room;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface RoomView {
    void setAvatar(String avatar);

    void showUser(User user);

    DisposableObserver<List<BaseRoomInfo>> roomListSource();
}
