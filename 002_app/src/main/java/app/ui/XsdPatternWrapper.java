package app.ui;

/**
 * The schema's pattern element (ModelElementWrapper wraps it by its tag, the prefix and "pattern").
 */
public class XsdPatternWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "pattern".
     */
    static final String TAG = prefix + "pattern";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdPatternWrapper(XmlElement element) {
        super(element);
    }
}
