package app.ui;

/**
 * The schema's import element (ModelElementWrapper wraps it by its tag, the prefix and "import").
 */
public class XsdImportWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "import";

    /**
     * Package-private constructor: only app.ui code wraps an import element.
     */
    XsdImportWrapper(XmlElement element) {
        super(element);
    }
}
