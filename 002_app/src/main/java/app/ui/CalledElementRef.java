package app.ui;

/**
 * An element that refers to the element it calls ("calledElement").
 */
public class CalledElementRef extends GenericModelElement {

    public CalledElementRef(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getCalledElement() {
        // The same lookup, by the same property name, as CalledElementModel.getCalledElement.
        return getModelPropertyAsMetaModelElement("calledElement");
    }
}
