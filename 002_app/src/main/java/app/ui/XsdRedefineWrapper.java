package app.ui;

/**
 * The schema's redefine element (ModelElementWrapper wraps it by its tag, the prefix and "redefine").
 */
public class XsdRedefineWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "redefine".
     */
    static final String TAG = prefix + "redefine";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdRedefineWrapper(XmlElement element) {
        super(element);
    }
}
