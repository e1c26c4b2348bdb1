package ai.obneren.yogo.ui.bean;

/**
 * One link the server gives the user center: a key such as "shop" and its url.
 */
public class UserCenterLinkBean {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
