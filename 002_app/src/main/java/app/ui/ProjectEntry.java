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
