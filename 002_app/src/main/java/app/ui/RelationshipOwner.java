package app.ui;

/**
 * An element that keeps the ends of the relationships it takes part in (ElementAdapter lists the
 * use cases at the other ends of its associations).
 */
public interface RelationshipOwner {

    int fromRelationshipEndCount();

    int toRelationshipEndCount();

    RelationshipEnd2 getFromRelationshipEndAt(int index);

    RelationshipEnd2 getToRelationshipEndAt(int index);

    /** The ends on this element's side of the relationships it is the "from" side of. */
    default RelationshipEnd2[] toFromRelationshipEndArray() {
        // Sized once from the count; the At method is then called for each index from 0. A new
        // array each call, empty when there are no ends.
        RelationshipEnd2[] ends = new RelationshipEnd2[fromRelationshipEndCount()];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = getFromRelationshipEndAt(i);
        }
        return ends;
    }

    /** The ends on this element's side of the relationships it is the "to" side of. */
    default RelationshipEnd2[] toToRelationshipEndArray() {
        // As above, for the ends where this element is the to side.
        RelationshipEnd2[] ends = new RelationshipEnd2[toRelationshipEndCount()];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = getToRelationshipEndAt(i);
        }
        return ends;
    }
}
