package app.ui;

/**
 * Told when a diagram's selection changes (Diagram2.addChangeListener).
 */
public interface DiagramChangeListener {

    /**
     * The diagram whose selection changed is passed, so one listener can follow several diagrams.
     */
    void diagramChanged(Diagram2 diagram);
}
