package app.ui;

/**
 * An element listed from a project archive: where it lies and its name.
 */
public class ProjectEntry {

    private final EntryLocation location;
    private final String name;

    public ProjectEntry(EntryLocation location, String name) {
        this.location = location;
        this.name = name;
    }

    /**
     * Set only by the open-project constructor; null for entries listed from an archive.
     */
    private Project2 project;

    /** The entry of an open project (Diagram2.getProjectEntry, ProjectManager.getOpenProject). */
    public ProjectEntry(Project2 project) {
        // An open project's entry has no location, so toString gives for example "Model (null)".
        this((EntryLocation) null, project.getName());
        this.project = project;
    }

    /** The project of an entry of an open project; null for an entry listed from an archive. */
    public Project2 getProject() {
        return project;
    }

    public EntryLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + location + ")";
    }
}
