package app.ui;

import java.util.Iterator;

/**
 * The value of a collection-valued property: an ordered list of model elements. The change
 * handlers registered on it hear of every member that joins or leaves.
 */
public interface MetaModelElement {

    int size();

    boolean isEmpty();

    ModelElement2 get(int index);

    ModelElement2 getById(String id);

    int indexOf(ModelElement2 element);

    boolean contains(ModelElement2 element);

    /** Adds at the end; an element already in the list is not added again. */
    void add(ModelElement2 element);

    void addElement(ModelElement2 element);

    /** Inserts at the index; false when the element is null or in the list already. */
    boolean insert(ModelElement2 element, int index);

    boolean remove(ModelElement2 element);

    ModelElement2 remove(int index);

    ModelElement2 removeAt(int index);

    boolean removeElement(ModelElement2 element);

    /** Makes this list hold the members of the other one, in its order. */
    void setAll(MetaModelElement other);

    Iterator iterator();

    Iterator elementIterator();

    Iterator getIterator();

    ModelElement2[] toArray();

    ModelElement2[] toElementArray();

    ModelElement2[] toModelArray();

    ModelElement2[] getElements();

    ModelElement2[] elements();

    void addChangeHandler(CollectionChangeHandler handler);

    void removeChangeHandler(CollectionChangeHandler handler);

    /** Tells the listener of every member that joins or leaves, and of a new order. */
    void addListener(MetaModelListener listener);

    void removeListener(MetaModelListener listener);

    /** Tells the listener when members join or leave (onChange) and of a new order (onUpdate). */
    void addModelListener(v.ModelListener listener);

    void removeModelListener(v.ModelListener listener);

    default ModelElement2 findById(String id) {
        // The same lookup as getById.
        return getById(id);
    }

    /** The member with the id (NameUtil, whether or not it is looked for under its parent). */
    default ModelElement2 getChild(String id, boolean parentBound) {
        // parentBound is not used: the member is found by its id alone.
        return getById(id);
    }

    /** Tells the listener when elements are added to or removed from the collection. */
    default void addConstraintListener(ConstraintListener listener) {
        // A null listener is dropped here rather than passed to addListener. As a
        // MetaModelListener, it hears joins, leaves and new orders alike.
        if (listener != null) {
            addListener(listener);
        }
    }

    default void removeConstraintListener(ConstraintListener listener) {
        // Must be the same listener instance that was added; null is ignored.
        if (listener != null) {
            removeListener(listener);
        }
    }
}
