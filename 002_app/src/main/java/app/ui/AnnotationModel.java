package app.ui;

/**
 * An annotation that refers to a diagram by its id.
 */
public interface AnnotationModel {

    String getDiagramId();

    /**
     * Takes a diagram's id, not the diagram; the reference holds only the id.
     */
    void setDiagramId(String id);
}
