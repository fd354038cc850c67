package app.ui;

import java.awt.Component;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stamp panes the program shares (ExportCallbackHandler): each pane under its id, with its
 * text, in the order they were added. A pane added under an id that has one replaces it.
 */
public class StampPaneManager {

    private static StampPaneManager instance;

    /**
     * Each value is {text, pane}; the LinkedHashMap keeps the order of first addition, and a
     * replacement under an existing id keeps that id's place.
     */
    private final Map<String, Object[]> panes = new LinkedHashMap<String, Object[]>();

    public static synchronized StampPaneManager getInstance() {
        // Made on first use, under the class lock.
        if (instance == null) {
            instance = new StampPaneManager();
        }
        return instance;
    }

    public synchronized void add(String id, String text, Component pane) {
        panes.put(id, new Object[] {text, pane});
    }

    /** The pane under the id; null where none is. */
    public synchronized Component get(String id) {
        Object[] entry = panes.get(id);
        return entry == null ? null : (Component) entry[1];
    }

    /** Removes the pane, under whatever id it was added. */
    public synchronized void remove(Component pane) {
        // Removes every entry that holds this very pane, compared by identity, since one pane may
        // be stored under several ids.
        for (Iterator<Object[]> i = panes.values().iterator(); i.hasNext();) {
            if (i.next()[1] == pane) {
                i.remove();
            }
        }
    }

    public synchronized void clear() {
        panes.clear();
    }
}
