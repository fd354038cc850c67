package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The columns of an element table that no column kind covers, and the row filter of each client
 * of the table. This one handles no column of its own.
 */
public class ColumnHandler {

    /**
     * Keyed by client id, so each table that uses this handler filters its rows on its own.
     */
    private final Map<String, ElementRowFilter> rowFilters = new HashMap<String, ElementRowFilter>();

    public boolean handles(TableColumnInfo column) {
        return false;
    }

    public Object getValue(ElementAdapter row, TableColumnInfo column) {
        return null;
    }

    public Class getColumnClass(TableColumnInfo column) {
        return Object.class;
    }

    /** The filter of the client's table; null shows every row. */
    public ElementRowFilter getRowFilter(String clientId) {
        return rowFilters.get(clientId);
    }

    /**
     * A null filter is stored as it is, and getRowFilter then shows every row again.
     */
    public void setRowFilter(String clientId, ElementRowFilter filter) {
        rowFilters.put(clientId, filter);
    }
}
