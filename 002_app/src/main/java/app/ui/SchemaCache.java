package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The database schemas read for the ORM, by connection URL; cleared when the mapping is made anew. */
public class SchemaCache {

    private static final SchemaCache INSTANCE = new SchemaCache();

    private final Map<String, Object> schemas = new HashMap<String, Object>();

    public static SchemaCache get() {
        return INSTANCE;
    }

    public synchronized void put(String url, Object schema) {
        // A second schema for the same URL replaces the first.
        schemas.put(url, schema);
    }

    public synchronized Object find(String url) {
        // Null for a URL that has not been put since the last clear.
        return schemas.get(url);
    }

    public synchronized void clear() {
        schemas.clear();
    }
}
