package app.ui;

/**
 * The schema's complexType element (ModelElementWrapper wraps it by its tag, the prefix and "complexType").
 */
public class XsdComplexTypeWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "complexType";

    /**
     * Package-private constructor: only app.ui code wraps a complexType element.
     */
    XsdComplexTypeWrapper(XmlElement element) {
        super(element);
    }
}
