package app.ui;

/**
 * A model whose children (ChildSlot) refer to models by their addresses.
 */
public interface ChildContainer2 {

    /**
     * The children; each ChildSlot's reference is a model address.
     */
    ChildList getChildList();
}
