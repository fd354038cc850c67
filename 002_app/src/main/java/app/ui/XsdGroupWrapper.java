package app.ui;

/**
 * The schema's group element (ModelElementWrapper wraps it by its tag, the prefix and "group").
 */
public class XsdGroupWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "group";

    /**
     * Package-private constructor: only app.ui code wraps a group element.
     */
    XsdGroupWrapper(XmlElement element) {
        super(element);
    }
}
