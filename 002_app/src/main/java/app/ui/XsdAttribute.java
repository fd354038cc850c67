package app.ui;

/** An attribute declaration (XML Schema's xs:attribute). */
public class XsdAttribute extends XsdNode {

    public static final String qualifiedName = XSD_PREFIX + "attribute";

    protected XsdAttribute(XmlElement element) {
        super(element);
    }

    /** The attribute's name ("name" attribute), null where it has none. */
    public String getName() {
        // Returning null rather than "" keeps a missing name apart from an empty name.
        return getXmlElement().hasAttribute("name") ? getXmlElement().getAttribute("name") : null;
    }
}
