package app.ui;

/**
 * A model element that is an edge between nodes (a flow); LoopNodeExporter writes it as an "edge".
 */
public interface EdgeElement {
}
