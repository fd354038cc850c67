package app.ui;

/**
 * The diagrams read so far in a load, handed to each diagram loader (DiagramPersister.loadDiagram).
 */
public interface DiagramMap {
}
