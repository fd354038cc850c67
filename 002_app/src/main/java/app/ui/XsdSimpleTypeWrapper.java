package app.ui;

/**
 * The schema's simpleType element (ModelElementWrapper wraps it by its tag, the prefix and "simpleType").
 */
public class XsdSimpleTypeWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "simpleType".
     */
    static final String TAG = prefix + "simpleType";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSimpleTypeWrapper(XmlElement element) {
        super(element);
    }
}
