package app.ui;

/**
 * A handle of something a view shows, by which the view reaches it (a model entry's node handle,
 * ModelEntry.getNodeHandle).
 */
public interface Handle {
}
