package app.ui;

/**
 * The schema's list element (ModelElementWrapper wraps it by its tag, the prefix and "list").
 */
public class XsdListWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "list";

    /**
     * Package-private constructor: only app.ui code wraps a list element.
     */
    XsdListWrapper(XmlElement element) {
        super(element);
    }
}
