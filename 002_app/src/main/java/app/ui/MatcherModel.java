package app.ui;

/**
 * A model that matches a diagram, by its id; its output is stored under MatcherOutputImpl.keyOf.
 */
public interface MatcherModel {

    String getDiagramId();

    /**
     * Changing the id changes the key its output is stored under.
     */
    void setDiagramId(String id);
}
