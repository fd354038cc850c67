package app.ui;

/** The logical structure of a project as the logical view shows it: its top-level models. */
public class LogicalModel {

    private final Project2 project;

    public LogicalModel(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The project's top-level models (packages, classes, diagrams ...), in their order. */
    public ModelElement2[] getModels() {
        // Asked of the project's root on every call; nothing is cached here, so hasChildren asks
        // again.
        return project.getRoot().toChildrenArray();
    }

    public boolean hasChildren() {
        return getModels().length > 0;
    }
}
