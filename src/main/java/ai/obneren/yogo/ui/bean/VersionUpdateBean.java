/*
 * Carries a version-update record between Android components as a Parcelable: a download URL, a
 * type, a version string and content text. The Parcel constructor and writeToParcel must agree on
 * field order. CREATOR is what the platform uses to rebuild instances.
 */
package ai.obneren.yogo.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionUpdateBean implements Parcelable {

    public String appUrl;
    public int    type;
    public String version;
    public String content;

    /**
     * Reads fields in the order writeToParcel writes them: appUrl, type, version, content.
     * Swapping any two would mix up the strings or misread the int.
     */
    public VersionUpdateBean(Parcel in) {
        appUrl = in.readString();
        type = in.readInt();
        version = in.readString();
        content = in.readString();
    }

    /**
     * Android looks up this static factory by name to unparcel single instances and arrays.
     */
    public static final Creator<VersionUpdateBean> CREATOR = new Creator<VersionUpdateBean>()
    {
        @Override
        public VersionUpdateBean createFromParcel(Parcel in)
        {
            return new VersionUpdateBean(in);
        }

        @Override
        public VersionUpdateBean[] newArray(int size)
        {
            return new VersionUpdateBean[size];
        }
    };

    public String getAppUrl()
    {
        return appUrl;
    }

    public String getContent()
    {
        return content;
    }

    public int getType()
    {
        return type;
    }

    public String getVersion()
    {
        return version;
    }

    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUrl);
        dest.writeInt(type);
        dest.writeString(version);
        dest.writeString(content);
    }
}
