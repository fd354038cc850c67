package app.ui;

/**
 * The schema's include element (ModelElementWrapper wraps it by its tag, the prefix and "include").
 */
public class XsdIncludeWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "include";

    /**
     * Package-private constructor: only app.ui code wraps an include element.
     */
    XsdIncludeWrapper(XmlElement element) {
        super(element);
    }
}
