package app.ui;

/**
 * An end of an association as a model element tree lists it under a class: the end across from
 * it (the end at the class) and the element at this end.
 */
public interface AssociationEndElement {

    /** The other end of the association. */
    RelationshipEnd2 getRelationshipEnd();

    /** The element at this end; null where the end is attached to none. */
    Endpoint getEndpoint();
}
