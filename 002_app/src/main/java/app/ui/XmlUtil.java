package app.ui;

import java.util.Iterator;

/**
 * Steps on the XML elements of an XMI document.
 */
public final class XmlUtil {

    private XmlUtil() {
    }

    /**
     * The element's xmi:Extension of this program (the one that XmiElementWriter.writeExtensions
     * writes into), made where the element has none yet.
     */
    public static XmlElement getExtensionElement(XmlElement xml) {
        XmlElement extension = findExtension(xml);
        // If only another program's extension exists, that one is returned and nothing is added.
        if (extension == null) {
            // Made only where none exists, so repeated calls share one extension instead of adding
            // more.
            extension = xml.addChild("xmi:Extension");
            // The extender marks it as this program's, which findExtension prefers next time.
            extension.setAttribute("extender", XmiElementWriter.EXTENDER);
        }
        return extension;
    }

    /**
     * The element's xmi:Extension, this program's one first, but not made: null where it has none.
     */
    static XmlElement findExtension(XmlElement xml) {
        XmlElement extension = null;
        for (Iterator i = xml.getChildren("xmi:Extension"); i.hasNext();) {
            XmlElement child = (XmlElement) i.next();
            // The first extension is taken, but any later one with this program's extender
            // replaces it; with several of ours, the last wins.
            if (extension == null || XmiElementWriter.EXTENDER.equals(child.getAttribute("extender"))) {
                extension = child;
            }
        }
        return extension;
    }

    /** The same as getExtensionElement. */
    public static XmlElement getExtension(XmlElement xml) {
        return getExtensionElement(xml);
    }

    /**
     * The child element that holds what this program adds to the element (its xmi:Extension, as
     * getExtensionElement), made where the element has none yet.
     */
    public static XmlElement getChildElement(XmlElement xml) {
        return getExtensionElement(xml);
    }

    /** The exported element, for a handler to state what it was written for (its kind). */
    public static WrappedXmlElement wrap(XmlElement xml) {
        return new WrappedXmlElement(xml);
    }
}
