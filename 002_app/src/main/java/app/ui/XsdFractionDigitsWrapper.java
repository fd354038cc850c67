package app.ui;

/**
 * The schema's fractionDigits element (ModelElementWrapper wraps it by its tag, the prefix and "fractionDigits").
 */
public class XsdFractionDigitsWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "fractionDigits";

    /**
     * Package-private constructor: only app.ui code wraps a fractionDigits element.
     */
    XsdFractionDigitsWrapper(XmlElement element) {
        super(element);
    }
}
