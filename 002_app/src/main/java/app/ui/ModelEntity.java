package app.ui;

/**
 * An element of the model a relationship (ModelConnector) runs between; every model element
 * (ModelElement2) is one: its relationships and their ends on its side (v.ModelNode).
 */
public interface ModelEntity {
    /** The relationships the element is the from side of. */
    ModelBinding[] toFromRelationshipArray();

    /** The relationships the element is the to side of. */
    ModelBinding[] toToRelationshipArray();

    /** The ends on the element's side of the relationships it is the from side of. */
    RelationshipEnd2[] toFromRelationshipEndArray();

    /** The ends on the element's side of the relationships it is the to side of. */
    RelationshipEnd2[] toToRelationshipEndArray();
}
