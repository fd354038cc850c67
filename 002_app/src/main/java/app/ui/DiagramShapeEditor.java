package app.ui;

/** The editor of a DiagramMenuSupport: the diagram it shows, if any. */
interface DiagramShapeEditor {

    /**
     * Null where the editor shows no diagram.
     */
    DiagramShape2 getDiagram();
}
