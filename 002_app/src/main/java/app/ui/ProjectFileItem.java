package app.ui;

/**
 * A file of a project's file store that a ProjectFileEntry loads ("models/Order.vpp").
 */
public class ProjectFileItem extends ProjectFile {

    /**
     * Holds the same store, path and bytes as ProjectFile and adds no behaviour of its own.
     */
    public ProjectFileItem(FileStore store, String path, byte[] bytes) {
        super(store, path, bytes);
    }
}
