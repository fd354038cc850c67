package app.ui;

/**
 * The database connection settings of a project (Project2.getConnectionSettings), in order; SQL
 * is generated only for a project that has one (SqlGeneratorPanel).
 */
public class ConnectionSettingsCollection extends java.util.ArrayList {

    /** How many connection settings the project has. */
    public int getSize() {
        // Same as size(); an empty collection means the project has no connection settings.
        return size();
    }
}
