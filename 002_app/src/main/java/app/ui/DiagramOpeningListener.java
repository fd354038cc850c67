package app.ui;

/**
 * Told when a diagram manager is about to open a diagram and when it has opened it
 * (ProjectEventAdapter, a diagram view's listener).
 */
public interface DiagramOpeningListener {

    /**
     * Called before the diagram opens; diagramOpened follows once it has.
     */
    void diagramOpening(DiagramManager manager, Diagram2 diagram);

    void diagramOpened(DiagramManager manager, Diagram2 diagram);
}
