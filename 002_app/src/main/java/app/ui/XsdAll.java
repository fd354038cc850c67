package app.ui;

/** The "all" particle of a content model (XML Schema's xs:all). */
public class XsdAll extends XsdParticle implements XsdBaseContent {

    /**
     * wrap compares tags exactly, so an "all" element under any prefix other than "xs:" wraps as a
     * plain XsdNode.
     */
    public static final String qualifiedName = XSD_PREFIX + "all";

    protected XsdAll(XmlElement element) {
        super(element);
    }
}
