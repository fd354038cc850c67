package app.ui;

/**
 * An element that relationships join (ModelClassRegistry2): the relationships it is the "from" or
 * the "to" side of, and their ends on its side (an association's fromEnd or toEnd). A model
 * element (GenericModelElement), so that a copy maps it like any other model (PostCopyProcessor).
 */
public abstract class RelationshipElement extends AbstractModelElement {

    protected RelationshipElement(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * Counts of the relationships where this element is the from or the to side.
     */
    public abstract int fromRelationshipCount();

    public abstract int toRelationshipCount();

    public abstract int fromRelationshipEndCount();

    public abstract int toRelationshipEndCount();

    /**
     * The index runs from 0 to the matching end count minus one.
     */
    public abstract RelationshipEnd2 getFromRelationshipEndAt(int index);

    public abstract RelationshipEnd2 getToRelationshipEndAt(int index);

    // The relationships and their ends on the element's side (toFromRelationshipArray,
    // toToRelationshipArray, toFromRelationshipEndArray, toToRelationshipEndArray) are ModelElement2's.
}
