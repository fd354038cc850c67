package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The type of a step's link, one instance a name, so links compare their types by identity. */
public final class LinkType {

    private static final Map<String, LinkType> TYPES = new HashMap<String, LinkType>();

    private final String name;

    private LinkType(String name) {
        this.name = name;
    }

    /**
     * Synchronized, so two threads asking for the same new name still share one instance.
     */
    public static synchronized LinkType forName(String name) {
        LinkType type = TYPES.get(name);
        if (type == null) {
            type = new LinkType(name);
            // Instances are kept for good; a name once asked for is never dropped.
            TYPES.put(name, type);
        }
        return type;
    }

    public String toString() {
        return name;
    }
}
