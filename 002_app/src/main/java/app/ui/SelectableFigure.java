package app.ui;

/**
 * A figure a diagram can put on itself and select (Presentation.add, selectElement): the shape or
 * connector it draws.
 */
public interface SelectableFigure {

    /**
     * The element selected on the diagram when this figure is selected.
     */
    DiagramElement getDiagramElement();
}
