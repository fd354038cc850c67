package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a feature filter leaves out of an element's presentation: the feature types excluded.
 */
public class FilterScript {

    /**
     * Keeps the order of first exclusion. Excluding a type twice stores it once.
     */
    private final Set excluded = new LinkedHashSet();

    public void exclude(String featureType) {
        excluded.add(featureType);
    }

    public boolean isExcluded(String featureType) {
        return excluded.contains(featureType);
    }

    public String[] getExcluded() {
        // The cast holds because exclude only adds Strings.
        return (String[]) excluded.toArray(new String[excluded.size()]);
    }
}
