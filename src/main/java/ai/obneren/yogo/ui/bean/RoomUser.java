/*
 * Extends User with three room-scoped values: whether the user is on the mic, whether they are
 * muted, and an online status int.
 */
package ai.obneren.yogo.ui.bean;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * <pre>
 * description: 房间用户
 * </pre>
 *
 */
@Keep
public class RoomUser extends User {
    public boolean onMic; //在麦上
    public boolean mute; //被禁言
    /**
     * Any int is stored as is; no range is checked here.
     */
    public int onlineStatus; //离线 在线

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isOnMic() {
        return onMic;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setOnMic(boolean onMic) {
        this.onMic = onMic;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
