/*
 * Keeps model elements in order, with no null and no duplicate members, and notifies three kinds
 * of observers: change handlers, meta-model listeners and model listeners. insert and removeAt
 * make the single-element changes and notify every observer list in that order, after the list has
 * changed. setAll combines removals, inserts and direct moves, and sends one reorder notice when
 * it moved anything. Observers are iterated over copies, so they may register or unregister while
 * being notified. Iterators and arrays are copies, so changing them leaves the list untouched.
 * Most other methods are aliases of these.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The list that collection-valued properties hold; CommentList, ReferenceList, VoiceList and the
 * other typed lists are this list under the name of what they hold. Every change is passed to the
 * registered change handlers.
 */
public class ElementCollection implements MetaModelElement {

    /**
     * Members in order; insert keeps out null and any element equal to a member.
     */
    private final List<ModelElement2> elements = new ArrayList<ModelElement2>();
    private final List<CollectionChangeHandler> handlers = new ArrayList<CollectionChangeHandler>();
    private final List<MetaModelListener> listeners = new ArrayList<MetaModelListener>();
    private final List<v.ModelListener> modelListeners = new ArrayList<v.ModelListener>();

    public ElementCollection() {
    }

    /** A list with the members of the other one; its change handlers are not taken over. */
    public ElementCollection(ElementCollection other) {
        // A null source gives an empty list.
        if (other != null) {
            elements.addAll(other.elements);
        }
    }

    public int size() {
        return elements.size();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public ModelElement2 get(int index) {
        return elements.get(index);
    }

    /**
     * Returns the first member with an equal id, or null; a member whose getId returns null causes
     * a NullPointerException here.
     */
    public ModelElement2 getById(String id) {
        for (ModelElement2 element : elements) {
            if (element.getId().equals(id)) {
                return element;
            }
        }
        return null;
    }

    public ModelElement2 findById(String id) {
        return getById(id);
    }

    public int indexOf(ModelElement2 element) {
        return elements.indexOf(element);
    }

    public int indexOfElement(ModelElement2 element) {
        return indexOf(element);
    }

    public boolean containsElement(ModelElement2 element) {
        return contains(element);
    }

    public ModelElement2 getElement(int index) {
        return get(index);
    }

    /** The first member of the name; null where none has it. */
    public ModelElement2 findByName(String name) {
        for (ModelElement2 element : elements) {
            // A null name matches members whose name is null.
            if (name == null ? element.getName() == null : name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    /** The member whose id is the key. */
    public ModelElement2 findByKey(String key) {
        return getById(key);
    }

    public boolean contains(ModelElement2 element) {
        return elements.contains(element);
    }

    /**
     * Appends; a null or duplicate element is dropped silently, since the boolean result is not
     * passed on.
     */
    public void add(ModelElement2 element) {
        insert(element, elements.size());
    }

    public void addElement(ModelElement2 element) {
        add(element);
    }

    /** Puts the element at the index; false where it is null or a member already. */
    public boolean addElement(ModelElement2 element, int index) {
        return insert(element, index);
    }

    public boolean insertElement(ModelElement2 element, int index) {
        return insert(element, index);
    }

    public boolean insert(ModelElement2 element, int index) {
        // Membership uses equals, so an element equal to a member is refused even if it is another
        // object.
        if (element == null || elements.contains(element)) {
            return false;
        }
        // An index outside 0..size throws IndexOutOfBoundsException here, before any observer is
        // told.
        elements.add(index, element);
        // Iterating a copy lets a handler add or remove observers during the notice without a
        // ConcurrentModificationException.
        for (CollectionChangeHandler handler : new ArrayList<CollectionChangeHandler>(handlers)) {
            handler.elementAdded(this, element);
        }
        for (MetaModelListener listener : new ArrayList<MetaModelListener>(listeners)) {
            listener.elementAdded(this, element);
        }
        for (v.ModelListener listener : new ArrayList<v.ModelListener>(modelListeners)) {
            listener.onChange(this);
        }
        return true;
    }

    public boolean remove(ModelElement2 element) {
        // Only the first equal member is removed; an absent element returns false and sends no
        // notice.
        int index = elements.indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public ModelElement2 remove(int index) {
        return removeAt(index);
    }

    public ModelElement2 removeAt(int index) {
        // A bad index throws before any notice is sent.
        ModelElement2 element = elements.remove(index);
        for (CollectionChangeHandler handler : new ArrayList<CollectionChangeHandler>(handlers)) {
            handler.elementRemoved(this, element);
        }
        for (MetaModelListener listener : new ArrayList<MetaModelListener>(listeners)) {
            listener.elementRemoved(this, element);
        }
        for (v.ModelListener listener : new ArrayList<v.ModelListener>(modelListeners)) {
            listener.onChange(this);
        }
        return element;
    }

    public boolean removeElement(ModelElement2 element) {
        return remove(element);
    }

    /**
     * Makes this list hold the members of the other one, in its order. The members are read from the
     * lists themselves (getElements), since an ElementList's toArray takes only ElementItems.
     */
    public void setAll(MetaModelElement other) {
        ModelElement2[] wanted = other == null ? new ModelElement2[0]
                : other instanceof ElementCollection ? ((ElementCollection) other).getElements() : other.toArray();
        List<ModelElement2> wantedList = java.util.Arrays.asList(wanted);
        // First pass: every member not in the wanted list is removed with its normal removal
        // notices. It iterates a copy because remove changes the list.
        for (ModelElement2 element : getElements()) {
            if (!wantedList.contains(element)) {
                remove(element);
            }
        }
        boolean reordered = false;
        // Second pass, in wanted order: missing elements are inserted (with add notices), and
        // present ones at the wrong index are moved directly, without add or remove notices. For
        // example, with [A,B,C] and wanted [C,A], the first pass leaves [A,C]; at i=0, C sits at 1
        // and moves to 0, giving [C,A]; at i=1, A is in place.
        for (int i = 0; i < wanted.length; i++) {
            if (!elements.contains(wanted[i])) {
                // Math.min keeps the insert index within the current list size.
                insert(wanted[i], Math.min(i, elements.size()));
            } else if (elements.indexOf(wanted[i]) != i) {
                elements.remove(wanted[i]);
                elements.add(i, wanted[i]);
                reordered = true;
            }
        }
        // Moves are reported once as a whole: elementsReordered, modelChanged and onUpdate, rather
        // than per element.
        if (reordered) {
            for (CollectionChangeHandler handler : new ArrayList<CollectionChangeHandler>(handlers)) {
                handler.elementsReordered(this);
            }
            for (MetaModelListener listener : new ArrayList<MetaModelListener>(listeners)) {
                listener.modelChanged(this);
            }
            for (v.ModelListener listener : new ArrayList<v.ModelListener>(modelListeners)) {
                listener.onUpdate(this);
            }
        }
    }

    public Iterator iterator() {
        // The iterator walks a snapshot, so later changes don't show in it and its remove never
        // touches this list.
        return new ArrayList<ModelElement2>(elements).iterator();
    }

    /** The members' iterator, read from the list itself (ElementList's iterator() comes back here). */
    public Iterator elementIterator() {
        return new ArrayList<ModelElement2>(elements).iterator();
    }

    public Iterator getIterator() {
        return iterator();
    }

    public ModelElement2[] toArray() {
        // Each call returns a new array.
        return elements.toArray(new ModelElement2[elements.size()]);
    }

    public ModelElement2[] toElementArray() {
        return toArray();
    }

    public ModelElement2[] toModelArray() {
        return toArray();
    }

    /** The members, read from the list itself (ElementList's toArray() comes back here). */
    public ModelElement2[] getElements() {
        return elements.toArray(new ModelElement2[elements.size()]);
    }

    public ModelElement2[] elements() {
        return toArray();
    }

    public ModelElement2[] getItems() {
        return toArray();
    }

    public void addChangeHandler(CollectionChangeHandler handler) {
        // Null and already registered handlers are ignored, so each handler is notified at most
        // once per change.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeChangeHandler(CollectionChangeHandler handler) {
        handlers.remove(handler);
    }

    public void addChangeListener(CollectionChangeHandler handler) {
        addChangeHandler(handler);
    }

    public void removeChangeListener(CollectionChangeHandler handler) {
        removeChangeHandler(handler);
    }

    public void addHandler(CollectionChangeHandler handler) {
        addChangeHandler(handler);
    }

    public void removeHandler(CollectionChangeHandler handler) {
        removeChangeHandler(handler);
    }

    /**
     * Which list a listener joins depends on the argument's static type: a CollectionChangeHandler
     * goes to the change handlers, a MetaModelListener to the listeners below.
     */
    public void addListener(CollectionChangeHandler handler) {
        addChangeHandler(handler);
    }

    public void removeListener(CollectionChangeHandler handler) {
        removeChangeHandler(handler);
    }

    public void addListener(MetaModelListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MetaModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Model listeners receive onChange for each insert or removal and onUpdate after a reorder in
     * setAll.
     */
    public void addModelListener(v.ModelListener listener) {
        if (listener != null && !modelListeners.contains(listener)) {
            modelListeners.add(listener);
        }
    }

    public void removeModelListener(v.ModelListener listener) {
        modelListeners.remove(listener);
    }

    /** True where an element of the name is held (a stereotype asked for by its name). */
    public boolean contains(String name) {
        return findByName(name) != null;
    }
}
