package app.webview.bridge;

/**
 * Title bar an H5 page asks for through setNavigation: title, left and right buttons, and the bar
 * colour.
 */
public class WebTitleBean {
    public Item title;
    public Item leftButton;
    public Item rightButton;
    public String color;

    public Item getTitle() {
        return title;
    }

    public Item getLeftButton() {
        return leftButton;
    }

    public Item getRightButton() {
        return rightButton;
    }

    public String getColor() {
        return color;
    }

    /** One part of the bar: its text (or "close" for the left button) and its colour. */
    public static class Item {
        public String value;
        public String color;

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }
}
