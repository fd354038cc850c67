package app.ui;

/**
 * The entry of a ProjectComboBox for its project: shown by the project's name; two entries of the
 * same project are the same entry (ProjectComboBox.selectProject builds a new one).
 */
public class ProjectComboItem {

    private final Project2 project;

    public ProjectComboItem(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /**
     * Compares by project identity, not name: two projects with the same name stay distinct
     * entries, and a new item for the same project equals the selected one.
     */
    public boolean equals(Object other) {
        return other instanceof ProjectComboItem && ((ProjectComboItem) other).project == project;
    }

    public int hashCode() {
        // Identity hash, to match equals comparing the project with ==.
        return System.identityHashCode(project);
    }

    public String toString() {
        return project.getProjectName();
    }
}
