package app.ui;

/**
 * The schema's schema element (ModelElementWrapper wraps it by its tag, the prefix and "schema").
 */
public class XsdSchemaWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "schema".
     */
    static final String TAG = prefix + "schema";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSchemaWrapper(XmlElement element) {
        super(element);
    }
}
