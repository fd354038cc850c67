package app.ui;

/**
 * Something that can be shown page by page before it is printed: a print preview asks it for its
 * pages at a zoom.
 */
public interface PrintPreviewable {
}
