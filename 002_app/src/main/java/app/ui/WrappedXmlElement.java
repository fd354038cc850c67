package app.ui;

/**
 * An exported XML element seen through what a handler states about it (XmlUtil.wrap): the kind of
 * model element it was written for, as its "kind" attribute.
 */
public class WrappedXmlElement {

    private final XmlElement element;

    public WrappedXmlElement(XmlElement element) {
        this.element = element;
    }

    public void setKind(String kind) {
        // Writes through to the wrapped element, so the kind is in the exported XML at once.
        element.setAttribute("kind", kind);
    }
}
