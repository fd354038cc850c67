package app.ui;

/**
 * Where a diagram's parts are found when it is read from XML: where XmlWriteContext put them,
 * under the element the reader is at.
 */
public class XmlReadContext {

    /** The element the parts are under: the element given (null: none). */
    public XmlElement findParent(XmlElement parent) {
        // Parts sit directly under the element itself, so it is returned unchanged.
        return parent;
    }
}
