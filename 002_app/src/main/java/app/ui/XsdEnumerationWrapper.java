package app.ui;

/**
 * The schema's enumeration element (ModelElementWrapper wraps it by its tag, the prefix and "enumeration").
 */
public class XsdEnumerationWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "enumeration";

    /**
     * Package-private constructor: only app.ui code wraps an enumeration element.
     */
    XsdEnumerationWrapper(XmlElement element) {
        super(element);
    }
}
