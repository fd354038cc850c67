package app.ui;

/**
 * Gives the file manager that folders and project archives are listed through.
 */
public interface FileServiceProvider {

    /**
     * Implementations return the manager used to list folders and archives.
     */
    FileManager getFileManager();
}
