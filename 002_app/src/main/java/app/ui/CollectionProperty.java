package app.ui;

/**
 * A property that holds a list of elements of the allowed types. The undelete info an owner
 * hands in is not kept: no editor reads it back.
 */
public class CollectionProperty extends ModelProperty implements v.caew, v.cmkv {

    private final String[] types;

    public CollectionProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] types) {
        this(owner, name, displayName, editable, types, null);
    }

    public CollectionProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] types, UndeleteInfo undeleteInfo) {
        super(owner, name, displayName, editable);
        this.types = types;
    }

    public String[] getTypes() {
        // A clone, so callers cannot change the allowed types. A null array stays null.
        return types == null ? null : types.clone();
    }

    /** A copy of the list as it is now, which stays as it is when the list changes. */
    @Override
    public Object getValue() {
        // null where the owner holds no collection under this name.
        MetaModelElement collection = getCollection();
        if (collection == null) {
            return null;
        }
        // Copied member by member, so later changes to the list do not reach the value handed out.
        ElementCollection copy = new ElementCollection();
        for (java.util.Iterator i = collection.iterator(); i.hasNext();) {
            copy.add((ModelElement2) i.next());
        }
        return copy;
    }

    /** Replaces the members of the list with those of the given one. */
    @Override
    public void setValue(Object value) {
        // A value that is not a MetaModelElement throws ClassCastException.
        setElements((MetaModelElement) value);
    }

    /** The elements of the collection, as a list an import adds to (UmlImporter). */
    public MetaModelElement getList() {
        return getCollection();
    }

    public ElementCollection getCollection() {
        // The cast throws where the owner's collection is not an ElementCollection.
        return (ElementCollection) getOwner().getModelPropertyAsMetaModelElementCollection(getName());
    }

    /** The collection the members are kept in, as the Simple XML reader adds to it (SimpleXmlPropertyLoader). */
    public MetaModelElement getElements() {
        return getCollection();
    }

    /** The members, in order; none where the owner holds no collection. */
    public ModelElement2[] getElementArray() {
        MetaModelElement collection = getCollection();
        // An empty array, never null, where there is no collection.
        return collection == null ? new ModelElement2[0] : collection.toArray();
    }

    public void setElements(MetaModelElement value) {
        MetaModelElement collection = getCollection();
        // An existing collection is filled in place, so those holding it see the new members. Only
        // where there is none is the value set on the owner.
        if (collection != null) {
            collection.setAll(value);
        } else {
            getOwner().setModelPropertyAsMetaModelElementCollection(getName(), value);
        }
    }

    /** The members, in order. */
    public java.util.Iterator iterator() {
        // The iterator runs over a snapshot array. Later changes to the list do not reach it, and
        // its remove throws UnsupportedOperationException.
        return java.util.Arrays.asList(getElementArray()).iterator();
    }

    /** True when a member has the name. */
    public boolean containsName(String name) {
        ModelElement2[] elements = getElementArray();
        for (int i = 0; i < elements.length; i++) {
            // A null name matches nothing, not even an unnamed member.
            if (name != null && name.equals(elements[i].getName())) {
                return true;
            }
        }
        return false;
    }

    /** The list itself (ModelPropertyWriter2). */
    public MetaModelElement getMetaElement() {
        return getCollection();
    }

    /** The elements the property holds, as a list. */
    public AddressList getAddressList() {
        AddressList list = new AddressList();
        ModelElement2[] elements = getElementArray();
        for (int i = 0; elements != null && i < elements.length; i++) {
            list.add(elements[i]);
        }
        return list;
    }
}
