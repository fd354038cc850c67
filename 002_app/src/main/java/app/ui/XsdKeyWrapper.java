package app.ui;

/**
 * The schema's key element (ModelElementWrapper wraps it by its tag, the prefix and "key").
 */
public class XsdKeyWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "key";

    /**
     * Package-private constructor: only app.ui code wraps a key element.
     */
    XsdKeyWrapper(XmlElement element) {
        super(element);
    }
}
