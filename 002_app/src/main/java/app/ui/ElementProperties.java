package app.ui;

/**
 * The text properties of one model element by key: whether one is set, and setting one.
 */
public class ElementProperties {

    private final ModelElement2 element;

    public ElementProperties(ModelElement2 element) {
        this.element = element;
    }

    /** Whether the property has a value. */
    public boolean has(String key) {
        // Only a null string counts as unset: an empty value counts as set.
        return element.getModelPropertyAsString(key) != null;
    }

    public void set(String key, String value) {
        element.setModelPropertyAsString(key, value);
    }

    /**
     * The property as a value: "Stereotypes" is the names of the element's stereotypes
     * (StringListProperty); any other key its text, or null.
     */
    public Object getProperty(String key) {
        if ("Stereotypes".equals(key)) {
            java.util.List<String> names = new java.util.ArrayList<String>();
            // The key read is "stereotypes" in lower case, while the key asked for is
            // "Stereotypes".
            MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection("stereotypes");
            // With no stereotypes the result is an empty list, not null.
            if (stereotypes != null) {
                for (java.util.Iterator i = stereotypes.iterator(); i.hasNext();) {
                    // Each item is cast to ModelElement2 and named by its nickname.
                    names.add(((ModelElement2) i.next()).getNickname());
                }
            }
            return new StringListProperty(names.toArray(new String[names.size()]));
        }
        return element.getModelPropertyAsString(key);
    }
}
