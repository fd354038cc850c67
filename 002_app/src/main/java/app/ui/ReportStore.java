package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store of reports by id (the user's, the shared and the template reports on AppContext): each
 * id with the report's name.
 */
public class ReportStore {

    /**
     * The LinkedHashMap keeps ids in the order first put. Putting an id again replaces its name
     * without moving it.
     */
    private final Map<String, String> reports = new LinkedHashMap<String, String>();

    public void put(String id, String name) {
        reports.put(id, name);
    }

    /** The name of the report with the id; null where the store has none. */
    public String getName(String id) {
        // A null id answers null without touching the map.
        return id == null ? null : reports.get(id);
    }

    public void remove(String id) {
        reports.remove(id);
    }
}
