package app.ui;

/**
 * The model a diagram loader (DiagramPersister.loadDiagram) reads a diagram into.
 */
public interface ModelFacade {
}
