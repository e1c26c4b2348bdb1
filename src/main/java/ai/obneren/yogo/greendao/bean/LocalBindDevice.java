/*
 * Holds one bound Bluetooth button as plain fields and lets it travel through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order (id,
 * autoConnect, address, name), since a Parcel is read back strictly in sequence.
 */
package ai.obneren.yogo.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bluetooth button the user bound on this phone, and whether to reconnect to it by itself.
 */
public class LocalBindDevice implements Parcelable {
    /**
     * Boxed so it can be null; writeValue and readValue carry that null across the Parcel.
     */
    public Long id;
    public boolean autoConnect;
    public String address;
    public String name;

    public LocalBindDevice() {
    }

    public LocalBindDevice(Long id, boolean autoConnect, String address, String name) {
        this.id = id;
        this.autoConnect = autoConnect;
        this.address = address;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Handed to the device detail screen in its arguments.
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong because it records the value's type, so a null
        // id survives the round trip.
        dest.writeValue(id);
        // The flag travels as one byte, 1 for true and 0 for false; createFromParcel treats any
        // nonzero byte as true.
        dest.writeByte((byte) (autoConnect ? 1 : 0));
        dest.writeString(address);
        dest.writeString(name);
    }

    public static final Creator<LocalBindDevice> CREATOR = new Creator<LocalBindDevice>() {
        @Override
        public LocalBindDevice createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads run in constructor order,
            // which matches the write order; moving a read or a write alone would shift every
            // later field.
            return new LocalBindDevice((Long) in.readValue(Long.class.getClassLoader()), in.readByte() != 0,
                    in.readString(), in.readString());
        }

        @Override
        public LocalBindDevice[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new LocalBindDevice[size];
        }
    };
}
