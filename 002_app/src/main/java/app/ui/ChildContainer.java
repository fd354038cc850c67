package app.ui;

/**
 * A model whose children (ChildSlot) refer to diagrams by their ids.
 */
public interface ChildContainer {

    /**
     * The children; each ChildSlot's reference is a diagram id.
     */
    ChildList getChildList();
}
