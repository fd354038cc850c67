package app.ui;

/** An element shown on a diagram, with the diagram model it belongs to (PropertyApplyCommand). */
public interface ElementHolder {

    /**
     * The diagram model this element belongs to and is shown on.
     */
    DiagramScope getDiagramModel();
}
