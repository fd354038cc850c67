package app.ui;

/**
 * The schema's sequence element (ModelElementWrapper wraps it by its tag, the prefix and "sequence").
 */
public class XsdSequenceWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "sequence".
     */
    static final String TAG = prefix + "sequence";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSequenceWrapper(XmlElement element) {
        super(element);
    }
}
