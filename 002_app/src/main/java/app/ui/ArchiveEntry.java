package app.ui;

/**
 * An entry of a project archive: the folder it lies in ("" at the top, else ending in "/") and
 * its file name (null for an entry that is a folder).
 */
public class ArchiveEntry {

    private final String directory;
    private final String fileName;

    public ArchiveEntry(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    /** A copy of the entry (ProjectController.saveCopy writes it into another archive). */
    public ArchiveEntry(ArchiveEntry entry) {
        // Both fields are strings, so the copy shares them with the entry.
        this(entry.directory, entry.fileName);
    }

    /** The entry's path from the archive's root. */
    public String getName() {
        // The directory is "" or ends in "/", so "a/b/" and "c.txt" give "a/b/c.txt". A folder's
        // name is its directory.
        return fileName == null ? directory : directory + fileName;
    }

    public boolean equals(Object other) {
        // Equal by path, however the path is split into folder and file; hashCode uses the same
        // path.
        return other instanceof ArchiveEntry && getName().equals(((ArchiveEntry) other).getName());
    }

    public int hashCode() {
        return getName().hashCode();
    }

    public String toString() {
        return getName();
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}
