package app.ui;

/** The "sequence" particle of a content model (XML Schema's xs:sequence). */
public class XsdSequence extends XsdParticle implements XsdBaseContent {

    /**
     * The name is the XSD prefix plus "sequence", matched against element names.
     */
    public static final String qualifiedName = XSD_PREFIX + "sequence";

    /**
     * Protected, so only subclasses and classes of app.ui make one.
     */
    protected XsdSequence(XmlElement element) {
        super(element);
    }
}
