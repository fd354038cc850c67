package app.ui;

/**
 * A model whose children (ChildSlot) have diagrams as their targets.
 */
public interface ChildContainer5 {

    /**
     * The children; each ChildSlot's target is a diagram.
     */
    ChildList getChildList();
}
