package app.ui;

/**
 * The schema's maxExclusive element (ModelElementWrapper wraps it by its tag, the prefix and "maxExclusive").
 */
public class XsdMaxExclusiveWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "maxExclusive";

    /**
     * Package-private constructor: only app.ui code wraps a maxExclusive element.
     */
    XsdMaxExclusiveWrapper(XmlElement element) {
        super(element);
    }
}
