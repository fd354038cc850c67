package app.ui;

/** Reads the properties of an element from the record an import made it for (ModelElementImporter). */
public interface PropertyReader {

    /** The name and documentation (XmiReadUtil). */
    static void readCommonProperties(ModelElement2 element, XmlElement record, ImportContext context) {
        XmiReadUtil.readCommonProperties(record, element, context);
    }

    /**
     * Sets the element's number property to the value whose name the record's attribute holds;
     * an attribute that is absent or names none of them leaves the property as it is.
     */
    static void readEnumProperty(ModelElement2 element, String key, XmlElement record, String attribute, String[] names,
            int[] values) {
        // A missing attribute gives null, and the loop below then never runs.
        String text = record.getAttribute(attribute, (String) null);
        for (int i = 0; text != null && i < names.length; i++) {
            // Names and values are parallel, so values must be at least as long as names. The
            // first matching name wins.
            if (names[i].equals(text)) {
                element.setModelPropertyAsInt(key, values[i]);
                return;
            }
        }
    }
}
