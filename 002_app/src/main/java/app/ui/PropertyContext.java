package app.ui;

/**
 * What the initialisers of properties work in: the project whose elements and panels they set up
 * (ManifestInitializer reads the project's path from it).
 */
public class PropertyContext {

    /**
     * Fixed when made; every initialiser given this context works in the same project.
     */
    private final Project2 project;

    public PropertyContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }
}
