package app.ui;

/**
 * Told by a SaxHandler of what it reads from a start tag.
 */
public interface SaxCallback {
}
