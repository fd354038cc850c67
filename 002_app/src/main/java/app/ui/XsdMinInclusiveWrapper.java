package app.ui;

/**
 * The schema's minInclusive element (ModelElementWrapper wraps it by its tag, the prefix and "minInclusive").
 */
public class XsdMinInclusiveWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "minInclusive";

    /**
     * Package-private constructor: only app.ui code wraps a minInclusive element.
     */
    XsdMinInclusiveWrapper(XmlElement element) {
        super(element);
    }
}
