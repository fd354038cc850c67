package app.ui;

/**
 * The entry of a class in the class-selection tree (ClassSelectionPane): a node that stands for the
 * class, shown by its name.
 */
class ClassElementNode extends ModelElementNode {

    private final ModelElement2 element;

    ClassElementNode(ModelElement2 element) {
        // The 0 goes to ModelElementNode; the class itself is kept in element.
        super(0);
        this.element = element;
    }

    @Override
    public ModelElement2 getModelElement() {
        return element;
    }

    @Override
    public String toString() {
        // The tree shows a node by this text, so the entry reads as the class's name.
        return element.getName();
    }
}
