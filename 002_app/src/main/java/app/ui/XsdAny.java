package app.ui;

/** The "any" particle of a content model (XML Schema's xs:any). */
public class XsdAny extends XsdParticle implements XsdBaseContent {

    /**
     * The tag must equal "xs:any" exactly for wrap to make this kind.
     */
    public static final String qualifiedName = XSD_PREFIX + "any";

    protected XsdAny(XmlElement element) {
        super(element);
    }
}
