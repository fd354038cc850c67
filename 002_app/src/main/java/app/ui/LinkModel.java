package app.ui;

/**
 * A model that links shapes.
 */
public interface LinkModel {

    /**
     * The shapes this model links.
     */
    DiagramElement[] getElements();

    void setElements(DiagramElement[] elements);
}
