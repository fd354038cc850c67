package app.ui;

/**
 * The schema's minLength element (ModelElementWrapper wraps it by its tag, the prefix and "minLength").
 */
public class XsdMinLengthWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "minLength";

    /**
     * Package-private constructor: only app.ui code wraps a minLength element.
     */
    XsdMinLengthWrapper(XmlElement element) {
        super(element);
    }
}
