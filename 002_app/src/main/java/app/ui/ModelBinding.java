package app.ui;

/**
 * A relationship between two elements (generalization, realization, dependency, and the base of
 * the association): its "from" and "to" properties, which keep the two elements' lists of
 * relationships (see GenericModelElement).
 */
public class ModelBinding extends GenericModelElement {

    public ModelBinding(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getFromModelElement() {
        return getModelPropertyAsMetaModelElement("from");
    }

    public void setFromModelElement(ModelElement2 value) {
        setModelPropertyAsMetaModelElement("from", value);
    }

    public ModelElement2 getToModelElement() {
        return getModelPropertyAsMetaModelElement("to");
    }

    public void setToModelElement(ModelElement2 value) {
        setModelPropertyAsMetaModelElement("to", value);
    }

    /** The "from" end, or null where it is not set. */
    public ModelEndpoint getSource() {
        return getFromModelElement() == null ? null : new ModelEndpoint(getFromModelElement());
    }

    /** The "to" end, or null where it is not set. */
    public ModelEndpoint getTarget() {
        return getToModelElement() == null ? null : new ModelEndpoint(getToModelElement());
    }
}
