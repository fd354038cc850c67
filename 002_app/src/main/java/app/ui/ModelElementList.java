package app.ui;

import java.util.Iterator;

/**
 * A list of model elements that is not a property of an element: an order to put children in
 * (ModelElement2.reorderChildren), a list of stereotypes, the base of the typed item lists. It
 * finds its members by position, id and name.
 */
public class ModelElementList extends ElementCollection {

    public ModelElementList() {
    }

    /** A list with the members of the other one. */
    public ModelElementList(ModelElementList other) {
        super(other);
    }

    /**
     * add and addItemAt are the same insert; the index is the position the element takes.
     */
    public boolean add(ModelElement2 element, int index) {
        return insert(element, index);
    }

    public boolean addItemAt(ModelElement2 element, int index) {
        return insert(element, index);
    }

    public boolean addChild(ModelElement2 element) {
        // Inserting at size() appends after the last member.
        return insert(element, size());
    }

    /** Adds the stereotype of the name, made in the repository when it has none of that name. */
    public boolean addChildByName(String name, ModelRepository2 repository) {
        // A name already in the list adds nothing and gives false, so each name is listed once.
        if (containsChildName(name)) {
            return false;
        }
        // An existing stereotype of the name is reused; a new one is made only where the
        // repository has none.
        ModelElement2 element = repository.findElement("Stereotype", name);
        if (element == null) {
            element = repository.createElement("Stereotype");
            // Named before it is added, so containsChildName finds it on the next call.
            element.setName(name);
        }
        return addChild(element);
    }

    public boolean add(String name, ModelRepository2 repository) {
        return addChildByName(name, repository);
    }

    /** Adds the stereotype of the name, made in the repository where it has none (addChildByName). */
    public boolean addStereotype(String name, ModelRepository2 repository) {
        return addChildByName(name, repository);
    }

    public boolean removeChild(ModelElement2 element) {
        return remove(element);
    }

    /** Takes out the first member with the name; false when none has it. */
    public boolean removeChildByName(String name) {
        ModelElement2 element = getByName(name);
        // Only the first match goes; later members of the same name stay.
        return element != null && remove(element);
    }

    public boolean containsItem(ModelElement2 element) {
        return contains(element);
    }

    public boolean containsItemAt(ModelElement2 element, int index) {
        // Bounds are checked first, so an out-of-range index gives false instead of failing in
        // get; the match is by identity, not equals.
        return index >= 0 && index < size() && get(index) == element;
    }

    public boolean containsChildName(String name) {
        return getByName(name) != null;
    }

    /** The first member with the name, or null. */
    public ModelElement2 getByName(String name) {
        for (Iterator i = iterator(); i.hasNext();) {
            // Every member is taken to be a ModelElement2; any other object fails here with a
            // ClassCastException.
            ModelElement2 element = (ModelElement2) i.next();
            // A null name matches nothing; a member without a name never matches, since equals is
            // called on the given name.
            if (name != null && name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    public ModelElement2 getItemByName(String name) {
        return getByName(name);
    }

    /** The first member with the name, ignoring case, or null. */
    public ModelElement2 findItemByName(String name) {
        for (Iterator i = iterator(); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            // As getByName but ignoring case, so "order" finds "Order".
            if (name != null && name.equalsIgnoreCase(element.getName())) {
                return element;
            }
        }
        return null;
    }

    public ModelElement2 getChild(int index) {
        return get(index);
    }

    public ModelElement2 itemAt(int index) {
        return get(index);
    }

    public int indexOfItem(ModelElement2 element) {
        return indexOf(element);
    }

    public int childCount() {
        return size();
    }

    public Iterator childIterator() {
        return iterator();
    }

    public Iterator itemIterator() {
        return iterator();
    }

    public ModelElement2[] toChildArray() {
        return toArray();
    }

    public ModelElement2[] toItemArray() {
        return toArray();
    }
}
