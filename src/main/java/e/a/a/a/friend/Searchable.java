package e.a.a.a.friend;

import java.util.List;

/**
 * The four keys an item offers to search matching. All of them are passed to
 * SearchMatcher.isContain.
 */
public interface Searchable {
    String getSourceKey();

    List<String> getFuzzyKey();

    String getMobile();

    String getYogoId();
}
