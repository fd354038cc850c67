package app.ui;

/**
 * The schema's length element (ModelElementWrapper wraps it by its tag, the prefix and "length").
 */
public class XsdLengthWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "length";

    /**
     * Package-private constructor: only app.ui code wraps a length element.
     */
    XsdLengthWrapper(XmlElement element) {
        super(element);
    }
}
