package app.ui;

/**
 * A diagram that shows one model element, by its id.
 */
public interface SingleRefDiagram {

    String getModelId();

    void setModelId(String id);
}
