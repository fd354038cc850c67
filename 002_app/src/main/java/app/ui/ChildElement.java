package app.ui;

/**
 * An element as a child of another in a tree of objects (what a ChildrenHolder holds and a
 * ChildrenProviderBase gives).
 */
public interface ChildElement {

    /** Deletes the element, as a model element is deleted (ChildCommand's undo). */
    void delete(DeleteOptions options);

    /** Puts the deleted element back (ChildCommand's redo). */
    void undelete(DeleteOptions options);
}
