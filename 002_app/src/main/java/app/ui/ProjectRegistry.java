package app.ui;

/** The projects a tool knows, by name (ModelHelper finds the project an address names). */
public class ProjectRegistry {

    private final Project2[] projects;

    public ProjectRegistry(Project2[] projects) {
        this.projects = projects;
    }

    /** The entry of the project with the name, or null. */
    public ProjectEntry find(String name) {
        for (int i = 0; i < projects.length; i++) {
            if (projects[i] != null && name != null && name.equals(projects[i].getName())) {
                return new ProjectEntry(projects[i]);
            }
        }
        return null;
    }
}
