package app.ui;

/**
 * The schema's union element (ModelElementWrapper wraps it by its tag, the prefix and "union").
 */
public class XsdUnionWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "union".
     */
    static final String TAG = prefix + "union";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdUnionWrapper(XmlElement element) {
        super(element);
    }
}
