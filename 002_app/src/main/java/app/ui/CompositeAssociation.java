package app.ui;

/**
 * An association of the class model whose ends hold their elements as parts (a composition),
 * as an entity relationship mapping refers to it. An association (ActorNode) is one: the in-place
 * multiplicity editor reads its from element (getFromModelElement) through this type.
 */
public class CompositeAssociation extends ModelBinding {

    public CompositeAssociation(ElementType2 elementType) {
        super(elementType);
    }

    /** The association's ORM details; null before they are made. */
    public AssociationDetail getAssociationDetail() {
        // Anything other than an AssociationDetail under "ormDetail" reads as null, the same as a
        // detail not yet made.
        ModelElement2 detail = getModelPropertyAsMetaModelElement("ormDetail");
        return detail instanceof AssociationDetail ? (AssociationDetail) detail : null;
    }

    public void setAssociationDetail(AssociationDetail detail) {
        // Stored under the same "ormDetail" key the getter reads.
        setModelPropertyAsMetaModelElement("ormDetail", detail);
    }
}
