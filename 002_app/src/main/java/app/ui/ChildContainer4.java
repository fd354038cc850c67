package app.ui;

/**
 * A model whose children (ChildSlot) refer to shapes by their ids.
 */
public interface ChildContainer4 {

    /**
     * The children; each ChildSlot's reference is a shape id.
     */
    ChildList getChildList();
}
