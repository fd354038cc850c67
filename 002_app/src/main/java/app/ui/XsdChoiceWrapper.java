package app.ui;

/**
 * The schema's choice element (ModelElementWrapper wraps it by its tag, the prefix and "choice").
 */
public class XsdChoiceWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "choice";

    /**
     * Package-private constructor: only app.ui code wraps a choice element.
     */
    XsdChoiceWrapper(XmlElement element) {
        super(element);
    }
}
