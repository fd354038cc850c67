package app.ui;

/**
 * A diagram that shows the value of one model element, by its id.
 */
public interface ValueDiagram {

    /**
     * The id of the model element whose value the diagram shows.
     */
    String getModelId();

    void setModelId(String id);
}
