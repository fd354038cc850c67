package app.ui;

/**
 * The schema's totalDigits element (ModelElementWrapper wraps it by its tag, the prefix and "totalDigits").
 */
public class XsdTotalDigitsWrapper extends ModelElementWrapper {

    /**
     * The tag this wrapper is known by: the shared prefix plus "totalDigits".
     */
    static final String TAG = prefix + "totalDigits";

    /**
     * Package-private, so only classes of app.ui can make this wrapper.
     */
    XsdTotalDigitsWrapper(XmlElement element) {
        super(element);
    }
}
