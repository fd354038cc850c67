package app.ui;

/**
 * The schema's annotation element (ModelElementWrapper wraps it by its tag, the prefix and "annotation").
 */
public class XsdAnnotationWrapper extends ModelElementWrapper {

    static final String TAG = prefix + "annotation";

    /**
     * Package-private constructor: only app.ui code wraps an annotation element.
     */
    XsdAnnotationWrapper(XmlElement element) {
        super(element);
    }
}
