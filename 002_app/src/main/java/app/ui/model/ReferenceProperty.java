package app.ui.model;

import app.ui.ElementCollection;
import app.ui.ModelElement2;
import app.ui.ModelProperty;

/**
 * A property of a model element that refers to other elements (its stereotypes, say), read as the
 * collection it holds (ElementAdapter shows each as &lt;&lt;nickname&gt;&gt;). Not the schema
 * attribute app.ui.ReferenceProperty that metaclasses declare, which shares the simple name;
 * ElementAdapter imports this one.
 */
public class ReferenceProperty extends ModelProperty {

    public ReferenceProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    /** The elements referred to, in the order the owner keeps them; never null. */
    public ElementCollection getCollection() {
        Object held = getOwner().getModelPropertyAsMetaModelElementCollection(getName());
        // Any other stored value, or none, gives a new empty collection, so callers never see
        // null. Changes to that empty collection are not stored on the owner.
        return held instanceof ElementCollection ? (ElementCollection) held : new ElementCollection();
    }

    @Override
    public Object getValue() {
        return getCollection();
    }

    @Override
    public void setValue(Object value) {
        // The value must be an ElementCollection, or the cast throws ClassCastException; null
        // passes the cast.
        getOwner().setModelPropertyAsMetaModelElementCollection(getName(), (ElementCollection) value);
    }
}
