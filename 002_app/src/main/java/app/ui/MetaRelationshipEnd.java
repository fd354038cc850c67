package app.ui;

/**
 * An end of a relationship between meta model elements: the elements at its two ends.
 */
public class MetaRelationshipEnd extends GenericModelElement {

    public MetaRelationshipEnd(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getFromModelElement() {
        // The ends are not kept here; each call reads the element's property under its key.
        return getModelPropertyAsMetaModelElement("endRelationshipFromMetaModelElement");
    }

    public ModelElement2 getToModelElement() {
        return getModelPropertyAsMetaModelElement("endRelationshipToMetaModelElement");
    }
}
