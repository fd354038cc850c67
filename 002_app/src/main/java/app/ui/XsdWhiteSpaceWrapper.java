package app.ui;

/**
 * The schema's whiteSpace element (ModelElementWrapper wraps it by its tag, the prefix and "whiteSpace").
 */
public class XsdWhiteSpaceWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "whiteSpace".
     */
    static final String TAG = prefix + "whiteSpace";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdWhiteSpaceWrapper(XmlElement element) {
        super(element);
    }
}
