package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The program's lists of named values by kind (kind 0: the value lists plug-ins are given). */
public final class ListProvider {

    /**
     * This map is shared static state; both accessors synchronize on the class, so threads see
     * each other's puts.
     */
    private static final Map<Byte, ListEntry[]> LISTS = new HashMap<Byte, ListEntry[]>();

    private ListProvider() {
    }

    /** The entries of the kind, or null where there is no such list. */
    public static synchronized ListEntry[] getEntries(byte kind) {
        return LISTS.get(Byte.valueOf(kind));
    }

    public static synchronized void setEntries(byte kind, ListEntry[] entries) {
        // This replaces any earlier list of the same kind, and stores the array as given; a null
        // stored here reads the same as no list.
        LISTS.put(Byte.valueOf(kind), entries);
    }
}
