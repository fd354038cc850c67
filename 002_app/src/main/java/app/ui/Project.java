package app.ui;

/**
 * A project as the teamwork server sends it (ProjectDataLoader): the project archive read from the
 * reply and the project's data file where the reply carries one.
 */
public class Project {

    private final ZipArchive archive;
    /**
     * Null until setDataFile is called; the array is kept as passed, not copied.
     */
    private byte[] dataFile;

    public Project(ZipArchive archive) {
        this.archive = archive;
    }

    /** The entries of the project archive. */
    public ZipArchive getArchive() {
        return archive;
    }

    public byte[] getDataFile() {
        return dataFile;
    }

    public void setDataFile(byte[] dataFile) {
        this.dataFile = dataFile;
    }
}
