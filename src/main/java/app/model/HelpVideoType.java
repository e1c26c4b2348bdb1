package app.model;

/**
 * Visit types of the help videos, sent as `type` to /yogoapi/user/visit/first.
 */
public class HelpVideoType {
    /** The drive-mode help video. */
    public static final int DRIVING_HELP_VIDEO = 1;
}
