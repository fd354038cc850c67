package app.ui;

/**
 * The schema's restriction element under a simpleContent (ModelElementWrapper wraps it by its tag, the prefix and "restriction").
 */
public class XsdSimpleRestrictionWrapper extends ModelElementWrapper {

    /**
     * Same string as XsdTypeRestrictionWrapper.TAG; the tag alone cannot tell the two apart.
     */
    static final String NESTED_TAG = prefix + "restriction";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSimpleRestrictionWrapper(XmlElement element) {
        super(element);
    }
}
