package app.ui;

import java.util.Iterator;

/**
 * The defaults of a model type's properties (the property-defaults table, DefaultValues) given to
 * an element (DiagramContext.getTypeDefaults): flags, numbers and texts the element has not set.
 */
public class TypeDefaults {

    private final ModelElement2 element;

    public TypeDefaults(ModelElement2 element) {
        this.element = element;
    }

    /** Gives the element the defaults of the type's properties where it has no value of its own. */
    public void apply(String type, ModelRepository2 repository) {
        ElementType2 elementType = SchemaRegistry.getInstance().getElementType(type);
        // With no element or an unknown type nothing is set.
        if (element == null || elementType == null) {
            return;
        }
        for (Iterator i = elementType.attributeIterator(); i.hasNext();) {
            String key = ((MetaAttribute) i.next()).getName();
            Object value = DefaultValues.getDefault(type, key);
            // Only properties with a default and no stored value of their own are set, so an
            // element's own value is never overwritten.
            if (value == null || element.getModelPropertyAsString(key) != null) {
                continue;
            }
            // Defaults of other classes are skipped. A Number is cut to an int, so 2.7 is stored
            // as 2.
            if (value instanceof Boolean) {
                element.setModelPropertyAsBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Number) {
                element.setModelPropertyAsInt(key, ((Number) value).intValue());
            } else if (value instanceof String) {
                element.setModelPropertyAsString(key, (String) value);
            }
        }
    }
}
