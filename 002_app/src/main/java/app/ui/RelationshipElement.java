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
}
