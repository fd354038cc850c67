package app.ui;

/** What the Database Configuration dialog works on: the project, its settings and its database factory. */
public class DatabaseConfigInfo {

    /**
     * All three stay null until set, and each is set on its own; the factory also holds settings
     * of its own.
     */
    private ProjectSettings settings;
    private DatabaseFactory factory;
    private Project2 project;

    public ProjectSettings getSettings() {
        return settings;
    }

    public void setSettings(ProjectSettings settings) {
        this.settings = settings;
    }

    public DatabaseFactory getFactory() {
        return factory;
    }

    public void setFactory(DatabaseFactory factory) {
        this.factory = factory;
    }

    public Project2 getProject() {
        return project;
    }

    public void setProject(Project2 project) {
        this.project = project;
    }
}
