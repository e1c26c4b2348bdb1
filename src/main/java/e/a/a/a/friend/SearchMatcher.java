package e.a.a.a.friend;

import java.util.List;
import java.util.Locale;

/**
 * Decides whether a search text matches an item's keys.
 */
public class SearchMatcher {

    /**
     * True when the text occurs, ignoring case, in the source key, in any fuzzy (pinyin) key, in
     * the mobile number or in the Yogo id.
     */
    public boolean isContain(CharSequence text, String sourceKey, List<String> fuzzyKeys, String mobile, String yogoId) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        if (contains(sourceKey, query) || contains(mobile, query) || contains(yogoId, query)) {
            return true;
        }
        if (fuzzyKeys != null) {
            for (String key : fuzzyKeys) {
                if (contains(key, query)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(String key, String query) {
        return key != null && key.toLowerCase(Locale.ROOT).contains(query);
    }
}
