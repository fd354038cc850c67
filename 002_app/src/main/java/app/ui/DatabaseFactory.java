package app.ui;

/**
 * Makes the database side of a project's object-relational mapping: it holds the project's
 * settings that the Database Configuration dialog edits (DatabaseConfigHelper).
 */
public class DatabaseFactory {

    /**
     * Fixed at construction; the factory never replaces its settings.
     */
    private final ProjectSettings settings;

    public DatabaseFactory(ProjectSettings settings) {
        this.settings = settings;
    }

    public ProjectSettings getSettings() {
        return settings;
    }
}
