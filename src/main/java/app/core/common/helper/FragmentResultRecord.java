package app.core.common.helper;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kept in the arguments of a fragment opened for a result; the result is written into it and
 * handed to the fragment below when it is popped.
 */
public class FragmentResultRecord implements Parcelable {
    public int requestCode;
    public int resultCode = 0;
    public Bundle resultBundle;

    public FragmentResultRecord() {
    }

    public FragmentResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        resultBundle = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeBundle(resultBundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentResultRecord> CREATOR = new Creator<FragmentResultRecord>() {
        @Override
        public FragmentResultRecord createFromParcel(Parcel in) {
            return new FragmentResultRecord(in);
        }

        @Override
        public FragmentResultRecord[] newArray(int size) {
            return new FragmentResultRecord[size];
        }
    };
}
