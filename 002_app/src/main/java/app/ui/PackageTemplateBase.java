package app.ui;

/**
 * A template that reads the attributes of one kind of element (its type name) from the element's
 * XML: read keeps the element and runs initAttributes, which subclasses extend to read their own
 * attributes into getAttributes. The attributes are made at the first read and kept, so an
 * attribute absent from a later element keeps the value read before.
 */
public abstract class PackageTemplateBase {

    private final String typeName;

    private XmlElement element;

    private PackageAttributes attributes;

    protected PackageTemplateBase(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /** Reads the element's attributes and gives them. */
    public PackageAttributes read(XmlElement element, TemplateContext context, ElementDefinition definition) {
        this.element = element;
        initAttributes(context, definition);
        return attributes;
    }

    /** Makes the attributes at the first read. */
    protected void initAttributes(TemplateContext context, ElementDefinition definition) {
        if (attributes == null) {
            attributes = new PackageAttributes();
        }
    }

    protected XmlElement getElement() {
        return element;
    }

    protected PackageAttributes getAttributes() {
        return attributes;
    }

    /** The attribute's value, or the default where the element lacks it. */
    protected boolean readAttribute(XmlElement xml, String name, boolean defaultValue) {
        return xml.getAttribute(name, defaultValue);
    }

    /** The attribute's value, or the default where the element lacks it. */
    protected String readAttribute(XmlElement xml, String name, String defaultValue) {
        return xml.getAttribute(name, defaultValue);
    }
}
