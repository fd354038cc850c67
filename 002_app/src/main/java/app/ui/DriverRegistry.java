package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The JDBC drivers the modeler knows, by name, with the jar files each is loaded from. */
public class DriverRegistry {

    private static final DriverRegistry INSTANCE = new DriverRegistry();

    /**
     * A LinkedHashMap keeps the order of registration. A name registered again replaces its entry
     * but keeps the position it first had.
     */
    private final Map<String, Entry> drivers = new LinkedHashMap<String, Entry>();

    public static DriverRegistry get() {
        return INSTANCE;
    }

    /**
     * register and find are synchronized, so registration and lookup on different threads see a
     * consistent map.
     */
    public synchronized void register(Entry entry) {
        drivers.put(entry.getName(), entry);
    }

    /** The driver of the name; null where none is registered. */
    public synchronized Entry find(String name) {
        return name == null ? null : drivers.get(name);
    }

    /** A driver: its name and the names of its jar files. */
    public static class Entry {

        private final String name;
        private final String[] fileNames;

        public Entry(String name, String[] fileNames) {
            this.name = name;
            // The list is copied in here and out in getFileNames, so no caller can change an
            // entry's files. A null list throws NullPointerException.
            this.fileNames = fileNames.clone();
        }

        public String getName() {
            return name;
        }

        public String[] getFileNames() {
            return fileNames.clone();
        }
    }
}
