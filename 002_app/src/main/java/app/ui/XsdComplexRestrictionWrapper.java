package app.ui;

/**
 * The schema's restriction element under a complexContent (ModelElementWrapper wraps it by its tag, the prefix and "restriction").
 */
public class XsdComplexRestrictionWrapper extends ModelElementWrapper {

    static final String NESTED_TAG = prefix + "restriction";

    /**
     * Package-private constructor: only app.ui code wraps this restriction element.
     */
    XsdComplexRestrictionWrapper(XmlElement element) {
        super(element);
    }
}
