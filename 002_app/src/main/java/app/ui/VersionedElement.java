package app.ui;

/**
 * An element whose file is kept under version control.
 */
public interface VersionedElement {
}
