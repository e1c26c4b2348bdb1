package ai.obneren.yogo.ui.bean;

/**
 * A sound effect or voice clip of a live room: its id, name, the audio url and its icon.
 */
public class LiveMediaItem {
    public String id;
    public String name;
    public String url;
    public String iconUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
