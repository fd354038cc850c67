package app.ui;

/**
 * An attribute read from somewhere: a setting a ComboProperty shows (read again on refresh, marked
 * stale on invalidate; ModeAttribute), or, made by ModelElementBase2, one attribute of a model
 * node: its definition (MetaAttribute) and the property the node holds for it.
 */
public class PropertyAttribute implements NodeAttribute {

    private final MetaAttribute metaAttribute;
    private final ModelProperty property;

    protected PropertyAttribute() {
        // Leaves the definition and the property null: an attribute of a setting has neither.
        this(null, null, null, null);
    }

    PropertyAttribute(NodeFactory factory, MetaAttribute metaAttribute, ModelProperty property, AccessTag tag) {
        this.metaAttribute = metaAttribute;
        this.property = property;
    }

    /**
     * The definition of the model node's attribute; null for an attribute of a setting.
     */
    static MetaAttribute metaAttributeOf(PropertyAttribute attribute) {
        return attribute.metaAttribute;
    }

    /**
     * The property the model node holds for the attribute; null for an attribute of a setting.
     */
    static ModelProperty propertyOf(PropertyAttribute attribute) {
        return attribute.property;
    }

    /** Reads the value again; an attribute of a model node reads its property each time, so has nothing to do. */
    public void refresh() {
    }

    /** Marks the value stale; an attribute of a model node keeps no value. */
    public void invalidate() {
    }
}
