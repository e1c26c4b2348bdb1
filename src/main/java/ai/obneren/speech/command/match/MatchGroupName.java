/*
 * Names the regex groups that command matching captures, and builds, for five of them, the
 * "?<Name>" text that opens a Java named group.
 */
package ai.obneren.speech.command.match;

public class MatchGroupName {
    public static final String CONTACT = "Contact";
    public static final String VOLUME = "Volume";
    public static final String TEND = "Tend";
    public static final String TEND_UP = "TendUp";
    public static final String TEND_DOWN = "TendDown";
    public static final String NUMBER = "Number";
    public static final String LOCATION = "Location";

    /**
     * For example, "Volume" yields "?<Volume>"; the caller must add the opening parenthesis and
     * the group's pattern around it.
     */
    public static String getNamedGroupPrefix(String group) {
        return String.format("?<%s>", group);
    }

    public static final String CONTACT_NAMED_GROUP = getNamedGroupPrefix(CONTACT);
    public static final String VOLUME_NAMED_GROUP = getNamedGroupPrefix(VOLUME);
    public static final String TEND_NAMED_GROUP = getNamedGroupPrefix(TEND);
    public static final String NUMBER_NAMED_GROUP = getNamedGroupPrefix(NUMBER);
    public static final String LOCATION_NAMED_GROUP = getNamedGroupPrefix(LOCATION);
}
