package app.ui;

/**
 * What a ConnectionResizeTracker works for (the tool moving an element a connection is tracked
 * against); the tracker keeps it.
 */
public interface ConnectionOwner {
}
