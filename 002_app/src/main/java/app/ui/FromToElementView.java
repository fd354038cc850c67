package app.ui;

/**
 * An element between two embedded process element views ("fromEmbeddedProcessElementViewId",
 * "toEmbeddedProcessElementViewId").
 */
public class FromToElementView extends GenericModelElement {

    public FromToElementView(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * Returns the element the property refers to, read as a model element. getToElementViewId does
     * the same for the "to" side.
     */
    public ModelElement2 getFromElementViewId() {
        return getModelPropertyAsMetaModelElement("fromEmbeddedProcessElementViewId");
    }

    public ModelElement2 getToElementViewId() {
        return getModelPropertyAsMetaModelElement("toEmbeddedProcessElementViewId");
    }
}
