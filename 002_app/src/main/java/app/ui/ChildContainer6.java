package app.ui;

/**
 * A model that refers to a diagram and whose children (ChildSlot) have diagrams as their targets.
 */
public interface ChildContainer6 {

    ChildList getChildList();

    /**
     * The diagram of the model itself, apart from its children's targets.
     */
    String getDiagramId();

    void setDiagramId(String id);
}
