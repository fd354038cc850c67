package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * The rules an item list is filtered by: the tags whose items stay visible even where their
 * element is locked, and which groups count as the same.
 */
public class ItemRules {

    private static final Set<String> EXCLUDED_TAGS = new HashSet<String>();

    /** Keeps the items of the tag visible where their element is locked. */
    public static synchronized void exclude(String tag) {
        EXCLUDED_TAGS.add(tag);
    }

    /**
     * A null tag is never excluded. The set is read under the same class lock that exclude takes.
     */
    public static synchronized boolean isExcluded(String tag) {
        return tag != null && EXCLUDED_TAGS.contains(tag);
    }

    /** Two groups are the same where both are given and equal. */
    public static boolean isSameGroup(String group, String other) {
        // A null group matches nothing, not even another null group.
        return group != null && group.equals(other);
    }
}
