package app.ui;

/**
 * Gives the label of a diagram element by the names it knows (ElementTypeNames).
 */
public interface ElementNameProvider {

    /**
     * The label shown for the diagram element, from the names the provider knows.
     */
    String getLabel(DiagramElement diagramElement);
}
