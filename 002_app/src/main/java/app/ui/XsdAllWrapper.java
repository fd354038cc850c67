package app.ui;

/**
 * The schema's all element (ModelElementWrapper wraps it by its tag, the prefix and "all").
 */
public class XsdAllWrapper extends ModelElementWrapper {

    static final String qualifiedName = prefix + "all";

    /**
     * The constructor is package-private, so only code in app.ui wraps an element this way.
     */
    XsdAllWrapper(XmlElement element) {
        super(element);
    }
}
