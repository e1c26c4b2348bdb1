/*
 * Standalone user profile used in a room context. It holds ids, a mute flag, nickname, birthday,
 * constellation, age, gender, avatars, position, gift total, role and friend marker. Unlike
 * RoomMember it does not extend User, so it keeps its own copies of these values. Each field is
 * public and has a plain getter and setter.
 */
package ai.obneren.yogo.ui.bean;

import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.Position;

import androidx.annotation.Keep;

import java.util.List;

/**
 * <pre>
 * description:  个人信息
 * </pre>
 *
 */
@Keep
public class RoomUserBean {
    public String userId;
    public String yogoId;
    public boolean mute;
    public String nickname;
    /**
     * Birthday, age and constellation are stored separately; nothing here works one out from
     * another, so they can disagree.
     */
    public String birthday;
    public String constellation;
    public int age;
    public int gender;
    /**
     * The setter stores the list reference it is given, so later changes made through that
     * reference show up here.
     */
    public List<Avatar> avatars;
    public Position position;
    /**
     * A String here but a float in RoomMember and LiveRoomInfo, so moving the value between these
     * types needs a conversion.
     */
    public String totalGoldCoin;
    public int roleTag; //角色 0成员，1=主播，2=管理员
    /**
     * An int flag rather than a boolean, matching isFriend in RoomMember.
     */
    public int isFriend; //是否为好友关系

    public int getAge() {
        return age;
    }

    public List<Avatar> getAvatars() {
        return avatars;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getNickname() {
        return nickname;
    }

    public Position getPosition() {
        return position;
    }

    public int getRoleTag() {
        return roleTag;
    }

    public String getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public String getUserId() {
        return userId;
    }

    public String getYogoId() {
        return yogoId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatars(List<Avatar> avatars) {
        this.avatars = avatars;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setRoleTag(int roleTag) {
        this.roleTag = roleTag;
    }

    public void setTotalGoldCoin(String totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYogoId(String yogoId) {
        this.yogoId = yogoId;
    }

    @Override
    public String toString() {
        // Includes only userId, nickname, avatars and isFriend; the avatars part comes from the
        // list's own toString, which calls toString on each Avatar.
        StringBuilder builder = new StringBuilder("RoomUserBean{userId='");
        builder.append(userId).append('\'').append(", nickname='");
        builder.append(nickname).append('\'').append(", avatars=");
        builder.append(avatars).append(", isFriend=").append(isFriend).append('}');
        return builder.toString();
    }
}
