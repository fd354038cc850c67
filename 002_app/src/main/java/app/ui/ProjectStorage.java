package app.ui;

/**
 * The files a project keeps in its archive beside its models, by path (Project2.getStorage: the
 * project's FileStore).
 */
public interface ProjectStorage {

    /** The file at the path, or null. */
    ProjectFile find(String path);

    /** A new empty file at the path. */
    ProjectFile create(String path);
}
