package app.ui;

/**
 * A call activity's model: the element it calls ("calledElement").
 */
public class CalledElementModel extends GenericModelElement {

    public CalledElementModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getCalledElement() {
        // The same lookup, by the same property name, as CalledElementRef.getCalledElement.
        return getModelPropertyAsMetaModelElement("calledElement");
    }
}
