package app.ui;

/** The simple content of a complex type: text only, with attributes (XML Schema's xs:simpleContent). */
public class XsdSimpleContent extends XsdNode implements XsdBaseContent {

    /**
     * The name is the XSD prefix plus "simpleContent", matched against element names.
     */
    public static final String qualifiedName = XSD_PREFIX + "simpleContent";

    /**
     * Protected, so only subclasses and classes of app.ui make one.
     */
    protected XsdSimpleContent(XmlElement element) {
        super(element);
    }
}
