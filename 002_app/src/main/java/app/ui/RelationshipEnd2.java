package app.ui;

import java.util.Iterator;

/**
 * An end of an association: the association holds it as its "fromEnd" or "toEnd", and it stands
 * for the element at that side (its end element).
 */
public class RelationshipEnd2 extends GenericModelElement implements RelationshipEndModel, AssociationEndElement, AssociationMember {

    public RelationshipEnd2(ElementType2 elementType) {
        super(elementType);
    }

    /** The association that holds this end, or null. */
    public ActorNode getRelationship() {
        // The association is found through its references to this end: the first ActorNode that
        // refers to it as fromEnd or toEnd.
        for (Iterator i = referencedByIterator(); i.hasNext();) {
            ReferenceHandler handler = (ReferenceHandler) i.next();
            if (handler.getOwner() instanceof ActorNode
                    && ("fromEnd".equals(handler.getFeatureName()) || "toEnd".equals(handler.getFeatureName()))) {
                return (ActorNode) handler.getOwner();
            }
        }
        // Null for an end that no association holds as fromEnd or toEnd.
        return null;
    }

    public ActorNode getActor() {
        return getRelationship();
    }

    public ActorNode getActorNode() {
        return getRelationship();
    }

    public String getRelationshipId() {
        ActorNode relationship = getRelationship();
        return relationship == null ? null : relationship.getId();
    }

    public boolean isFromEnd() {
        ActorNode relationship = getRelationship();
        // Compared by identity: the association's from end must be this very object.
        return relationship != null && relationship.getFrom() == this;
    }

    public boolean isToEnd() {
        ActorNode relationship = getRelationship();
        return relationship != null && relationship.getTo() == this;
    }

    /**
     * Whether the messages of the link go to this end: it is the link's "to" end
     * (CollaborationMessageLinkProvider collects the link's CollaborationMessageTo children for it).
     */
    public boolean isMessageTarget() {
        return isToEnd();
    }

    /**
     * Whether the messages of the link come from this end: it is the link's "from" end
     * (CollaborationMessageLinkProvider collects the link's CollaborationMessageFrom children for it).
     */
    public boolean isMessageSource() {
        return isFromEnd();
    }

    /** The element at this end of the association. */
    public ModelElement2 getEndModelElement() {
        // Each call to getRelationship walks the references again; isFromEnd below walks them once
        // more.
        ActorNode relationship = getRelationship();
        if (relationship == null) {
            return null;
        }
        // An end that is not the from end takes the to element here, even if it is not the to end
        // either.
        return isFromEnd() ? relationship.getFromModelElement() : relationship.getToModelElement();
    }

    public ModelElement2 getEndElement() {
        return getEndModelElement();
    }

    public String getElementId() {
        ModelElement2 element = getEndModelElement();
        return element == null ? null : element.getId();
    }

    /** The element at the end as its participant (a stereotype, a class), or null. */
    public Namespace getParticipant() {
        ModelElement2 element = getEndModelElement();
        return element instanceof Namespace ? (Namespace) element : null;
    }

    /** The end at the other side of the association. */
    public RelationshipEnd2 getOtherEnd() {
        ActorNode relationship = getRelationship();
        if (relationship == null) {
            return null;
        }
        // Likewise, an end that is not the from end gets the from end as its other end.
        return isFromEnd() ? relationship.getTo() : relationship.getFrom();
    }
    /** Sets the element property to the first element of the list (none for an empty list or none). */
    public boolean setModelPropertyAsCompositeMetaModelElement(String key, MetaModelElement value) {
        // A null or empty list clears the property.
        return setModelPropertyAsCompositeMetaModelElement(key, value == null || value.isEmpty() ? null : value.get(0));
    }

    /** The end across the association (getOtherEnd). */
    public RelationshipEnd2 getRelationshipEnd() {
        return getOtherEnd();
    }

    /** The element at this end (getEndModelElement). */
    public Endpoint getEndpoint() {
        return getEndModelElement();
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The element at this end where it is an element relationships join, else null. */
    public RelationshipElement getEndModel() {
        ModelElement2 end = getEndModelElement();
        return end instanceof RelationshipElement ? (RelationshipElement) end : null;
    }

    /** Makes the element the one at this end of the relationship (null: none). */
    public void setEndModel(RelationshipElement element) {
        // Without an association, nothing changes.
        ActorNode relationship = getRelationship();
        if (relationship == null) {
            return;
        }
        // An end that is neither the from nor the to end of its association is left unchanged.
        if (isFromEnd()) {
            relationship.setFromModelElement(element);
        }
        else if (isToEnd()) {
            relationship.setToModelElement(element);
        }
    }

    /**
     * Where the end leads: the element at the other end of the association (the use case an
     * actor's end leads to); its element is null where there is no other end.
     */
    public ElementEndPoint getEndPoint() {
        RelationshipEnd2 other = getOtherEnd();
        // The end point itself is never null; its element is null when there is no association or
        // no other end.
        return new ElementEndPoint(other == null ? null : other.getEndModelElement());
    }

    // ---- as the object-relational mapping sees an end (AssociationMember) ----

    public ActorNode getAssociation() {
        return getRelationship();
    }

    public RelationshipEnd2 getOppositeEnd() {
        return getOtherEnd();
    }

    public AssociationMember getPairedEnd() {
        return getOtherEnd();
    }

    public AssociationEndDetail getEndDetail() {
        // Anything stored under ormDetail that is not an AssociationEndDetail reads as null.
        ModelElement2 detail = getModelPropertyAsMetaModelElement("ormDetail");
        return detail instanceof AssociationEndDetail ? (AssociationEndDetail) detail : null;
    }

    public void setEndDetail(AssociationEndDetail detail) {
        setModelPropertyAsMetaModelElement("ormDetail", detail);
    }

    public String getMultiplicity() {
        return getModelPropertyAsString("multiplicity");
    }

    public void setMultiplicity(String multiplicity) {
        setModelPropertyAsString("multiplicity", multiplicity);
    }

    /** 2 where the end's multiplicity allows many objects, else 1. */
    public int getCollectionKind() {
        // Any multiplicity that ForeignKeyManager does not read as many, null included, gives 1.
        return ForeignKeyManager.getInstance().isMany(getMultiplicity()) ? 2 : 1;
    }

    public int getFetchMode() {
        return getModelPropertyAsInt("fetchMode");
    }

    public void setFetchMode(int mode) {
        setModelPropertyAsInt("fetchMode", mode);
    }

    /** The class at this end (RelationshipEnd: the element the end is attached to); the end's parent where it has none. */
    public ModelOwner getOwner() {
        ModelElement2 element = getEndModelElement();
        // Falls back to the parent owner when the end leads to no element.
        return element != null ? element : super.getOwner();
    }
}
