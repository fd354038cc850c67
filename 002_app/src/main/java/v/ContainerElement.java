package v;

/** A container element (a model element holding children of one kind) a diagram view shows. */
public class ContainerElement extends app.ui.ContainerElement {

    /**
     * The type is handed unchanged to the app.ui container element.
     */
    public ContainerElement(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
