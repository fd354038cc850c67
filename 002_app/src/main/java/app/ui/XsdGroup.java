package app.ui;

/** The "group" particle of a content model (XML Schema's xs:group). */
public class XsdGroup extends XsdParticle implements XsdBaseContent {

    /**
     * The tag must equal "xs:group" exactly for wrap to make this kind.
     */
    public static final String qualifiedName = XSD_PREFIX + "group";

    protected XsdGroup(XmlElement element) {
        super(element);
    }
}
