/*
 * Room member built on RoomUser, adding age, constellation, gift total, role, whether the member
 * is in the chat room, a friend marker and seat details. getGenderAgeConstellation joins gender,
 * age and constellation into one slash-separated label.
 */
package ai.obneren.yogo.ui.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * <pre>
 * description:   房间成员
 * </pre>
 *
 */
@Keep
public class RoomMember extends RoomUser {
    public int age;
    public String constellation;
    public float totalGoldCoin;  //礼物总价值
    public int roleTag; //角色 0成员，1=主播，2=管理员
    public boolean isInChatRoom; //是否在聊天室
    /**
     * An int, not a boolean, so callers compare it against numeric codes.
     */
    public int isFriend; //是否好友

    public ChatLiveMicrophone chatLiveMicrophone; //上麦信息

    /**
     * Returns this class's own age field, so any caller of getAge on a RoomMember sees this value,
     * whatever User holds.
     */
    @Override
    public int getAge() {
        return age;
    }

    public ChatLiveMicrophone getChatLiveMicrophone() {
        return chatLiveMicrophone;
    }

    @Override
    public String getConstellation() {
        return constellation;
    }

    /**
     * Starts with the gender text and adds age only when it is above 0 and constellation only when
     * it is non-empty. Example: gender text g, age 25 and constellation Leo give g/25/Leo; age 0
     * and a null constellation give just g.
     */
    public String getGenderAgeConstellation() {
        StringBuilder builder = new StringBuilder();
        builder.append(getGenderString());

        // Reads through the getters, not the fields, so any subclass override of getAge or
        // getConstellation shapes the label.
        int age = getAge();
        if (age > 0) builder.append("/").append(age);
        String constellation = getConstellation();
        if (!TextUtils.isEmpty(constellation)) builder.append("/").append(constellation);

        return builder.toString();
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getRoleTag() {
        return roleTag;
    }

    public float getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public boolean isInChatRoom() {
        return isInChatRoom;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChatLiveMicrophone(ChatLiveMicrophone chatLiveMicrophone) {
        this.chatLiveMicrophone = chatLiveMicrophone;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setInChatRoom(boolean inChatRoom) {
        isInChatRoom = inChatRoom;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setRoleTag(int roleTag) {
        this.roleTag = roleTag;
    }

    public void setTotalGoldCoin(float totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    /**
     * Static nested holder for a seat record, with a seq and a status int that are stored as
     * given.
     */
    public static class ChatLiveMicrophone {
        public int seq;
        public int status;

        public int getSeq() {
            return seq;
        }

        public int getStatus() {
            return status;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
