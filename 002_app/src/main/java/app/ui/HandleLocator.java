package app.ui;

/**
 * Says where a ResizeHandle stands on the view of the part it belongs to.
 */
public interface HandleLocator {
}
