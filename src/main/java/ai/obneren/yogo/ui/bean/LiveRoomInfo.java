/*
 * Live room state added on top of BaseRoomInfo: popularity, background, seat counts, collect flag,
 * the caller's role, owner, seat list, system notice and gift total. Gson reads the owner from
 * either "owner" or "ownerUser", and reads the gift total from the key "totalGlodCoin".
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LiveRoomInfo extends BaseRoomInfo {

    public int online;  //人气
    public String background;
    public int microphone; //总麦位
    /**
     * Stored as received; it is not derived from microphone or userMicrophones, so nothing here
     * keeps these counts consistent.
     */
    public int freeMicrophone; //空闲麦位
    /**
     * Gson maps this field to the key "isCollect", while the accessors are named isCollect() and
     * setCollect().
     */
    public boolean isCollect;

    public int roleTag; //角色 0成员，1=主播，2=管理员

    /**
     * On read either key fills ownerUser; on write Gson always uses "owner".
     */
    @SerializedName(value = "owner", alternate = "ownerUser")
    public RoomUser ownerUser;         //房主

    public List<UserMicrophone> userMicrophones;

    public String sysNotice; //系统公告内容

    /**
     * The JSON key is spelled totalGlodCoin while the field is totalGoldCoin; only this annotation
     * links them, so keep it when renaming.
     */
    @SerializedName(value = "totalGlodCoin")
    public float totalGoldCoin;  //礼物总价值

    public String getBackground() {
        return background;
    }

    public int getFreeMicrophone() {
        return freeMicrophone;
    }

    public int getMicrophone() {
        return microphone;
    }

    public int getOnline() {
        return online;
    }

    public RoomUser getOwnerUser() {
        return ownerUser;
    }

    public int getRoleTag() {
        return roleTag;
    }

    public String getSysNotice() {
        return sysNotice;
    }

    public float getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public List<UserMicrophone> getUserMicrophones() {
        return userMicrophones;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setFreeMicrophone(int freeMicrophone) {
        this.freeMicrophone = freeMicrophone;
    }

    public void setMicrophone(int microphone) {
        this.microphone = microphone;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOwnerUser(RoomUser ownerUser) {
        this.ownerUser = ownerUser;
    }

    public void setRoleTag(int roleTag) {
        this.roleTag = roleTag;
    }

    public void setSysNotice(String sysNotice) {
        this.sysNotice = sysNotice;
    }

    public void setTotalGoldCoin(float totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    public void setUserMicrophones(List<UserMicrophone> userMicrophones) {
        this.userMicrophones = userMicrophones;
    }
}
