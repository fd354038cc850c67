package app.ui;

/**
 * Gives what a snapshot records with each element, diagram and shape: its key in the export.
 */
public interface SnapshotContext {

    Object lookup(Object element);
}
