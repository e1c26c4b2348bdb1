// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Body of a message. Each type names itself with @MessageTag, writes itself with encode() and is
 * rebuilt on the receiving side through its constructor that takes those bytes.
 */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }

    /** A parcel holds the encoded body; the type's CREATOR rebuilds it from those bytes. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    /** The CREATOR of a type: decode is its constructor that takes the encoded bytes. */
    protected static <T> Creator<T> creator(Function<byte[], T> decode, IntFunction<T[]> newArray) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return decode.apply(source.createByteArray());
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
