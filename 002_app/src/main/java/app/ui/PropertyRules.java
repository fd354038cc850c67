package app.ui;

/**
 * Reads from an XML element the id that its builder is known by and the rules of its composite
 * properties (ModelElementBuilder).
 */
public final class PropertyRules {

    private PropertyRules() {
    }

    /** The id the XML element gives its model element ("id"); null where it has none. */
    public static String nameOf(XmlElement element, ModelElementBuilder builder) {
        // The builder is not consulted, and a null element has no id.
        return element == null ? null : element.getAttribute("id", (String) null);
    }

    /** The rule of the property named label: see the variant with several names. */
    public static PropertyRule rulesFor(XmlElement element, ModelElementBuilder builder, String label) {
        return rulesFor(element, builder, new String[] {label});
    }

    /**
     * The rule of a property whose element the XML element may name by id in one of the attributes
     * given (the first present wins): that id is the one a new element gets and the one the held
     * element must have. Where none is present, a new element gets the owner's id followed by the
     * first name, and any held element is kept.
     */
    public static PropertyRule rulesFor(XmlElement element, ModelElementBuilder builder, String[] propertyNameRules) {
        // A null array is treated like an empty one.
        int count = propertyNameRules == null ? 0 : propertyNameRules.length;
        for (int i = 0; i < count; i++) {
            String ref = element.getAttribute(propertyNameRules[i], (String) null);
            if (ref != null) {
                // The named id both names a new element and filters: only a held element of that
                // id is kept.
                return new PropertyRule(ref, ref);
            }
        }
        String ownerId = nameOf(element, builder);
        // For example, owner id "Order" and names {"type", "kind"} give "Ordertype". With no owner
        // id the first name stands alone, and with no names the owner id stands alone. The null
        // filter keeps any held element.
        return new PropertyRule((ownerId == null ? "" : ownerId) + (count == 0 ? "" : propertyNameRules[0]), null);
    }
}
