package app.ui;

/**
 * The schema's complexContent element (ModelElementWrapper wraps it by its tag, the prefix and "complexContent").
 */
public class XsdComplexContentWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "complexContent";

    /**
     * Package-private constructor: only app.ui code wraps a complexContent element.
     */
    XsdComplexContentWrapper(XmlElement element) {
        super(element);
    }
}
