package app.ui;

/**
 * The schema's restriction element under a simpleType (ModelElementWrapper wraps it by its tag, the prefix and "restriction").
 */
public class XsdTypeRestrictionWrapper extends ModelElementWrapper {

    /**
     * Same string as XsdSimpleRestrictionWrapper.NESTED_TAG; the tag alone cannot tell the two
     * apart.
     */
    static final String TAG = prefix + "restriction";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdTypeRestrictionWrapper(XmlElement element) {
        super(element);
    }
}
