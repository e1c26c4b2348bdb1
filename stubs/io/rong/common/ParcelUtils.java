// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.common;

import android.os.Parcel;

/** Writes nullable strings to a parcel with a presence flag and reads them back. */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            out.writeString(value);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 0 ? null : in.readString();
    }
}
