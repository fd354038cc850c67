package app.ui;

/**
 * A model (type Model): a container of elements and diagrams of their own, such as the model that
 * a to-be process diagram is copied into (ToBeProcessAction).
 */
public class SubDiagramElement extends GenericModelElement {

    public SubDiagramElement(ElementType2 elementType) {
        // Adds nothing; only the element type marks it as a model.
        super(elementType);
    }
}
