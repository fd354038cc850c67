package app.ui;

/**
 * The schema's extension element under a simpleContent (ModelElementWrapper wraps it by its tag, the prefix and "extension").
 */
public class XsdSimpleExtensionWrapper extends ModelElementWrapper {

    /**
     * Differs from the "restriction" tag of XsdSimpleRestrictionWrapper, though both sit under
     * simpleContent.
     */
    static final String NESTED_TAG = prefix + "extension";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdSimpleExtensionWrapper(XmlElement element) {
        super(element);
    }
}
