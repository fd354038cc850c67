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

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}
