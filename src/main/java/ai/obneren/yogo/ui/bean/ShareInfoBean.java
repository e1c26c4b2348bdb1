/*
 * Parcelable carrier for share details, all kept as strings: type, target id, title, nickname,
 * avatar, notice, share id, source and owner id. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR is what rebuilds an instance on the receiving
 * side. Because the Parcel constructor is the only one declared, instances can only be made from a
 * Parcel.
 */
package ai.obneren.yogo.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfoBean implements Parcelable {
    public String cType;
    public String tId;
    public String title;// 标题
    public String nick;
    public String avatar;// 头像
    public String notice;// 内容
    public String shareId;
    public String from;
    public String ownerId;

    public String getCType() {
        return cType;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Android looks this field up by its exact name, so it must stay public static final and be
     * called CREATOR.
     */
    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel in) {
            return new ShareInfoBean(in);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ShareInfoBean[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes: cType, tId, title, nick, avatar, notice,
     * shareId, from, ownerId. Adding, removing or swapping a field in only one of the two methods
     * shifts every later value into the wrong field. Strings written as null come back as null.
     */
    public ShareInfoBean(Parcel in) {
        cType = in.readString();
        tId = in.readString();
        title = in.readString();
        nick = in.readString();
        avatar = in.readString();
        notice = in.readString();
        shareId = in.readString();
        from = in.readString();
        ownerId = in.readString();
    }


    /**
     * The flags are ignored; the same nine strings are written whatever the flags are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cType);
        dest.writeString(tId);
        dest.writeString(title);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(notice);
        dest.writeString(shareId);
        dest.writeString(from);
        dest.writeString(ownerId);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
