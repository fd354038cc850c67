package app.ui;

/**
 * An element that relationships join (ModelClassRegistry2): the relationships it is the "from" or
 * the "to" side of, and their ends on its side (an association's fromEnd or toEnd).
 */
public interface RelationshipElement {

    int fromRelationshipCount();

    int toRelationshipCount();

    int fromRelationshipEndCount();

    int toRelationshipEndCount();

    RelationshipEnd2 getFromRelationshipEndAt(int index);

    RelationshipEnd2 getToRelationshipEndAt(int index);
    /** The relationships the element is the from side of. */
    ModelBinding[] toFromRelationshipArray();

    /** The relationships the element is the to side of. */
    ModelBinding[] toToRelationshipArray();

    /** The ends on the element's side of the relationships it is the from side of. */
    RelationshipEnd2[] toFromRelationshipEndArray();

    /** The ends on the element's side of the relationships it is the to side of. */
    RelationshipEnd2[] toToRelationshipEndArray();
}
