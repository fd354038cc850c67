package app.ui;

/**
 * The schema's maxInclusive element (ModelElementWrapper wraps it by its tag, the prefix and "maxInclusive").
 */
public class XsdMaxInclusiveWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "maxInclusive";

    /**
     * Package-private constructor: only app.ui code wraps a maxInclusive element.
     */
    XsdMaxInclusiveWrapper(XmlElement element) {
        super(element);
    }
}
