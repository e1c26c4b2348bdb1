package ai.obneren.yogo.ui.bean;

import java.io.Serializable;

/**
 * A gift that can be sent in a live room: its id, name, price in coins, the animated image (url)
 * and the still icon.
 */
public class GiftBean implements Serializable {
    public String id;
    public String name;
    public float price;
    public String url;
    public String iconUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
