package app.ui;

/**
 * What a diagram shows, as its content elements (AbstractDiagramElement) give it: the diagram's
 * name and description, its items and the presentations nested in them.
 */
public interface DiagramContent {

    /**
     * The diagram whose name, description, items and presentations this content gives.
     */
    Diagram2 getDiagram();
}
