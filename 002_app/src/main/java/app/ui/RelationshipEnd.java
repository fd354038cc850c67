package app.ui;

/** An end of a relationship of the class model: the element that owns it (the class at the end). */
public interface RelationshipEnd {

    /**
     * The element that owns the end: for an association end, the class at it.
     */
    ModelOwner getOwner();

    String getName();
}
