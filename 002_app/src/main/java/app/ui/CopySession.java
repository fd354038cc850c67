package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of one copy run: the copy entries by the key of their source, in the order they were
 * made.
 */
public class CopySession {

    /**
     * A LinkedHashMap keeps the entries in the order they were put.
     */
    private final Map entryMap = new LinkedHashMap();

    public Map getEntryMap() {
        return entryMap;
    }
}
