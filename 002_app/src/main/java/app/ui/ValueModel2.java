package app.ui;

/**
 * A value that refers to a diagram by its id.
 */
public interface ValueModel2 {

    /**
     * The id of the diagram this value refers to.
     */
    String getDiagramId();

    void setDiagramId(String id);
}
