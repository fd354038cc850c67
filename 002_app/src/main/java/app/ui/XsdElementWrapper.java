package app.ui;

/**
 * The schema's element element (ModelElementWrapper wraps it by its tag, the prefix and "element").
 */
public class XsdElementWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "element";

    /**
     * Package-private constructor: only app.ui code wraps an element element.
     */
    XsdElementWrapper(XmlElement element) {
        super(element);
    }
}
