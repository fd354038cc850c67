package app.ui;

/**
 * The schema's appinfo element (ModelElementWrapper wraps it by its tag, the prefix and "appinfo").
 */
public class XsdAppInfoWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "appinfo";

    /**
     * Package-private constructor: only app.ui code wraps an appinfo element.
     */
    XsdAppInfoWrapper(XmlElement element) {
        super(element);
    }
}
