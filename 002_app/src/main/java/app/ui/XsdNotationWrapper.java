package app.ui;

/**
 * The schema's notation element (ModelElementWrapper wraps it by its tag, the prefix and "notation").
 */
public class XsdNotationWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "notation";

    /**
     * Package-private constructor: only app.ui code wraps a notation element.
     */
    XsdNotationWrapper(XmlElement element) {
        super(element);
    }
}
