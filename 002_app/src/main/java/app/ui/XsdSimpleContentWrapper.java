package app.ui;

/**
 * The schema's simpleContent element (ModelElementWrapper wraps it by its tag, the prefix and "simpleContent").
 */
public class XsdSimpleContentWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "simpleContent".
     */
    static final String TAG = prefix + "simpleContent";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSimpleContentWrapper(XmlElement element) {
        super(element);
    }
}
