package app.ui;

/**
 * Passed down writeContent while a project is written; it names the project the elements are
 * written for.
 */
public class PersistenceFormat {

    private final Project2 project;

    public PersistenceFormat(Project2 project) {
        // One format serves a whole write, so every element sees the same project.
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }
}
