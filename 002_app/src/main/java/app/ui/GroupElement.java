package app.ui;

/**
 * A model element that groups nodes; LoopNodeExporter writes it as a "group".
 */
public interface GroupElement {
}
