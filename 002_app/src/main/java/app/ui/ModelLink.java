package app.ui;

/**
 * A member of a classifier (an attribute): the classifier that owns it and the element its type
 * names.
 */
public class ModelLink extends GenericModelElement {

    public ModelLink(ElementType2 elementType) {
        super(elementType);
    }

    /** The classifier the member belongs to. */
    public ModelElement2 getModelElement() {
        // The owning classifier is the member's parent.
        return getParent();
    }

    /** The element the member's type refers to, or null where the type is written as text. */
    public ModelElement2 getEndElement() {
        // Read from the "type" property as a model element; TransitLink returns its own end
        // instead.
        return getModelPropertyAsMetaModelElement("type");
    }

    /** The classifier the member belongs to, where a refactoring's collection follows it from. */
    public ModelElement2 getSource() {
        return getModelElement();
    }

    /** The element the member's type refers to. */
    public ModelElement2 getTarget() {
        return getEndElement();
    }
}
