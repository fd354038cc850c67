package app.ui;

/**
 * The schema's documentation element (ModelElementWrapper wraps it by its tag, the prefix and "documentation").
 */
public class XsdDocumentationWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "documentation";

    /**
     * Package-private constructor: only app.ui code wraps a documentation element.
     */
    XsdDocumentationWrapper(XmlElement element) {
        super(element);
    }
}
