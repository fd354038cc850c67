package app.ui;

/**
 * The schema's maxLength element (ModelElementWrapper wraps it by its tag, the prefix and "maxLength").
 */
public class XsdMaxLengthWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "maxLength";

    /**
     * Package-private constructor: only app.ui code wraps a maxLength element.
     */
    XsdMaxLengthWrapper(XmlElement element) {
        super(element);
    }
}
