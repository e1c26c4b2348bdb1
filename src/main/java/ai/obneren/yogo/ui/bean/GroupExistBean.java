/*
 * Parcelable flag for whether a group exists, carried through an Android Parcel as one byte. The
 * Parcel constructor is the only constructor.
 */
package ai.obneren.yogo.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   群组是否存在
 *
 */
public class GroupExistBean implements Parcelable {

    public boolean exist;

    public GroupExistBean(Parcel in) {
        // Reads the byte that writeToParcel writes (1 or 0); any nonzero byte counts as true.
        exist = in.readByte() != 0;
    }


    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (exist ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor and sizes arrays on request.
     */
    public static final Creator<GroupExistBean> CREATOR = new Creator<GroupExistBean>() {
        @Override
        public GroupExistBean createFromParcel(Parcel in) {
            return new GroupExistBean(in);
        }

        @Override
        public GroupExistBean[] newArray(int size) {
            return new GroupExistBean[size];
        }
    };
}
