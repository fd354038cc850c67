package app.ui;

/**
 * A model element that holds a list of children of one kind, in order (element type
 * "SortColumnInfoContainer": the sorted columns of a model element table).
 */
public class ContainerElement extends GenericModelElement {

    public ContainerElement(ElementType2 elementType) {
        // The children's kind comes from the element type given; no state is added here.
        super(elementType);
    }
}
