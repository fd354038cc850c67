package app.ui;

/**
 * The schema's anyAttribute element (ModelElementWrapper wraps it by its tag, the prefix and "anyAttribute").
 */
public class XsdAnyAttributeWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "anyAttribute";

    /**
     * Package-private constructor: only app.ui code wraps an anyAttribute element.
     */
    XsdAnyAttributeWrapper(XmlElement element) {
        super(element);
    }
}
