package app.webview.bridge;

/**
 * What an H5 page shares: type 1 to a WeChat chat, 2 to Moments.
 */
public class InviteShareBean {
    public int type;
    public String url;
    public String title;
    public String desc;
    public String icon;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
