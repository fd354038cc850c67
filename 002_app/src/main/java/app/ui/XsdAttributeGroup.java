package app.ui;

/** A group of attribute declarations (XML Schema's xs:attributeGroup). */
public class XsdAttributeGroup extends XsdNode implements XsdBaseContent {

    /**
     * The tag must equal "xs:attributeGroup" exactly for wrap to make this kind.
     */
    public static final String qualifiedName = XSD_PREFIX + "attributeGroup";

    protected XsdAttributeGroup(XmlElement element) {
        super(element);
    }
}
