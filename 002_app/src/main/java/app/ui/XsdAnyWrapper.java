package app.ui;

/**
 * The schema's any element (ModelElementWrapper wraps it by its tag, the prefix and "any").
 */
public class XsdAnyWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "any";

    /**
     * Package-private constructor: only app.ui code wraps an any element.
     */
    XsdAnyWrapper(XmlElement element) {
        super(element);
    }
}
