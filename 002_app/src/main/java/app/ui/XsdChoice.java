package app.ui;

/** The "choice" particle of a content model (XML Schema's xs:choice). */
public class XsdChoice extends XsdParticle implements XsdBaseContent {

    /**
     * The tag must equal "xs:choice" exactly for wrap to make this kind.
     */
    public static final String qualifiedName = XSD_PREFIX + "choice";

    protected XsdChoice(XmlElement element) {
        super(element);
    }
}
