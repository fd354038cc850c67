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

    /** The column of the table the value is given for, where the child is a value of a table's row (DbScriptBuilder). */
    DbColumn getColumn();

    /** The value this one stands for (its value is that one's); null where it gives its own. */
    ModelElement2 getReference();

    /** The value as the user typed it; null where none is given. */
    String getValue();
}
