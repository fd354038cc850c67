package app.ui;

/**
 * A handler that reads a diagram element's own part of the XML back when a diagram is imported
 * (registered by element type with its ExportHandler). The handlers name their read steps after
 * what they read (importElement, readLayout).
 */
public interface ImportHandler {
}
