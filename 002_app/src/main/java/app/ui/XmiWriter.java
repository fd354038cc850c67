package app.ui;

/**
 * Marks the XMI writers of one element kind that XmiProjectExporter picks by the element's model
 * type (see XmiProjectExporter.getWriter).
 */
public interface XmiWriter {
}
