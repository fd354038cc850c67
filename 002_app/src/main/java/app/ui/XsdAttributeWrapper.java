package app.ui;

/**
 * The schema's attribute element (ModelElementWrapper wraps it by its tag, the prefix and "attribute").
 */
public class XsdAttributeWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "attribute";

    /**
     * Package-private constructor: only app.ui code wraps an attribute element.
     */
    XsdAttributeWrapper(XmlElement element) {
        super(element);
    }
}
