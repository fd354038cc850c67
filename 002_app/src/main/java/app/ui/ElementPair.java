package app.ui;

/**
 * A model element with the shapes that present it, handed to the sub-diagram picker
 * (PairLayoutNode) to make its navigator from.
 */
class ElementPair {

    final ModelElement2 element;

    /**
     * The array is stored as given, not copied, so the caller's later changes to it show here.
     */
    final DiagramElement[] children;

    ElementPair(ModelElement2 element, DiagramElement[] children) {
        this.element = element;
        this.children = children;
    }
}
