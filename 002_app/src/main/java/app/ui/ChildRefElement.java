package app.ui;

/**
 * A diagram that refers to a child of the project's model tree, by its id.
 */
public interface ChildRefElement {

    /**
     * The id of the referred child in the project's model tree; setChildId changes it.
     */
    String getChildId();

    void setChildId(String id);
}
