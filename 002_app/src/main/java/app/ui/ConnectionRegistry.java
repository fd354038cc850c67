package app.ui;

import java.sql.Connection;

/**
 * The program's current database connection, with the database configuration it was opened
 * with; a generation from the database registers the connection it used (ModelGenerationHelper).
 */
public final class ConnectionRegistry {

    private static DatabaseConnection current;
    private static DatabaseConfigInfo currentSettings;

    private ConnectionRegistry() {
    }

    /** The current connection, or null where none was registered. */
    public static synchronized DatabaseConnection getCurrent() {
        return current;
    }

    public static synchronized DatabaseConfigInfo getCurrentSettings() {
        return currentSettings;
    }

    /**
     * Synchronized with the getters, so each one reads a finished registration. A null connection
     * clears the current one but still stores the settings.
     */
    public static synchronized void register(DatabaseConfigInfo settings, Connection connection) {
        currentSettings = settings;
        current = connection == null ? null : new DatabaseConnection(connection);
    }
}
