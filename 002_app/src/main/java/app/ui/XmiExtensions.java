package app.ui;

/** The extension of an XMI element, where this program writes what XMI has no place for. */
final class XmiExtensions {

    private XmiExtensions() {
    }

    /** The element's extension of this program, added where it has none. */
    static XmlElement addExtension(XmlElement xml) {
        // XmlUtil gives the existing extension where there is one and adds one only where there is
        // none.
        return XmlUtil.getExtension(xml);
    }
}
