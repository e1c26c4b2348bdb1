package app.webview.bridge;

import java.util.List;

/**
 * Alert an H5 page shows through the bridge: title, message and its actions.
 */
public class TaskAlertBean {
    public String title;
    public String message;
    public List<Action> actions;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Action> getActions() {
        return actions;
    }

    /** A button of the alert; its type is answered to the page when tapped. */
    public static class Action {
        public String title;
        public int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
