package app.ui;

/**
 * The schema's attributeGroup element (ModelElementWrapper wraps it by its tag, the prefix and "attributeGroup").
 */
public class XsdAttributeGroupWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "attributeGroup";

    /**
     * Package-private constructor: only app.ui code wraps an attributeGroup element.
     */
    XsdAttributeGroupWrapper(XmlElement element) {
        super(element);
    }
}
