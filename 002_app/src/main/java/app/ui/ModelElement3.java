package app.ui;

/**
 * A shape of an ArchiMate diagram.
 */
public interface ModelElement3 {
}
