package app.ui;

/**
 * A handler that writes a diagram element's own part of the XML when a diagram is exported
 * (registered by element type, HandlerRegistry.registerDiagramElements). The handlers name their
 * write steps after what they write (exportElement, writeLayout, export).
 */
public interface ExportHandler {
}
