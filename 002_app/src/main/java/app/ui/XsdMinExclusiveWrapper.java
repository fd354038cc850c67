package app.ui;

/**
 * The schema's minExclusive element (ModelElementWrapper wraps it by its tag, the prefix and "minExclusive").
 */
public class XsdMinExclusiveWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "minExclusive";

    /**
     * Package-private constructor: only app.ui code wraps a minExclusive element.
     */
    XsdMinExclusiveWrapper(XmlElement element) {
        super(element);
    }
}
