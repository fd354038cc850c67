package app.ui;

/**
 * A store of files by path (a project's FileStore is one): what a ProjectFileEntry resolves its
 * items from.
 */
public interface FileContainer {

    /** The file at the path; null where the container keeps none there. */
    ProjectFile find(String path);
}
