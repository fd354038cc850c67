package app.ui;

/**
 * Holds the diagram views bound to it (BoundDiagramView).
 */
public interface DiagramViewOwner {
}
