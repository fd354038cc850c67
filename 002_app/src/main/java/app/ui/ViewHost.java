package app.ui;

/**
 * The holder of a view whose component a HierarchyChangeListener watches.
 */
public interface ViewHost {
}
