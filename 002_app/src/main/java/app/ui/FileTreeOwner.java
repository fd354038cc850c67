package app.ui;

/**
 * The view of the IDE's file tree that a file filter (DirectoryFileFilter) chooses the files for.
 */
public interface FileTreeOwner {
}
