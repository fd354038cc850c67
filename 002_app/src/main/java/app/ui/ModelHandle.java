package app.ui;

/**
 * A handle on a model or on a shape type of a diagram, held while a job works with it.
 */
public interface ModelHandle {

    /**
     * A new shape of the handle's kind for the pane's diagram and its component, not on the
     * diagram yet (DiagramPanelBase.addShape puts it there).
     */
    Element2 createShape(DiagramPanelBase pane);
}
