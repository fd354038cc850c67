package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The ids of copied elements: each copy's id to the id of the element it was copied from. */
public class RemapTable {

    private final Map<String, String> ids = new HashMap<String, String>();

    public void put(String copyId, String sourceId) {
        // A second put for the same copy id replaces the earlier source id.
        ids.put(copyId, sourceId);
    }

    /** The id the copy was made from, or null. */
    public String get(String copyId) {
        return ids.get(copyId);
    }
}
