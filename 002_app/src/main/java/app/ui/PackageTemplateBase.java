package app.ui;

/**
 * A template that reads the attributes of one kind of element (its type name) from the element's
 * XML: read keeps the element and runs initAttributes, which subclasses extend to read their own
 * attributes into getAttributes. The attributes are made at the first read and kept, so an
 * attribute absent from a later element keeps the value read before.
 */
public abstract class PackageTemplateBase {

    private final String typeName;

    /**
     * Set by resolveShape, importElement and read alike; the latest call wins.
     */
    private XmlElement element;

    private PackageAttributes attributes;

    protected PackageTemplateBase(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    private String modelType;

    /** The model type of the element the template makes: its type name unless set otherwise. */
    public String getModelType() {
        // A null modelType falls back to the type name, so setModelType(null) restores it.
        return modelType != null ? modelType : typeName;
    }

    /** Makes the template make elements of another model type (a kind read from the XML). */
    protected void setModelType(String modelType) {
        this.modelType = modelType;
    }

    /**
     * Takes the element's shape: keeps the XML element, which the subclasses read their kind from
     * before this runs; true when there is one.
     */
    protected boolean resolveShape(XmlElement element, ElementDefinition definition, ModelImporter importer) {
        // Kept even when null, so getXmlElement then gives null.
        this.element = element;
        return element != null;
    }

    /**
     * The pairs of a collection element's name and the name of the elements it holds, that the
     * element's XML has beside its attributes; none here.
     */
    protected String[][] getTagMappings(XmlElement element, ModelImporter importer) {
        return new String[0][];
    }

    private ModelElement2 modelElement;

    /**
     * Imports the XML element: makes an element of the model type, named by the element's "name",
     * in the given owner, and keeps both; false where there is no owner.
     */
    protected boolean importElement(XmlElement xml, ModelElement2 owner, ImportContext context) {
        // Kept before the owner check, so getXmlElement gives it even when the import returns
        // false. modelElement keeps any earlier value then.
        this.element = xml;
        if (owner == null) {
            return false;
        }
        // An element without a "name" attribute is made with the name "".
        modelElement = owner.createChild(getModelType(), xml.getAttribute("name", ""));
        return true;
    }

    /** The pairs of a collection element's name and the name of the elements it holds; none here. */
    protected String[][] getChildMappings(XmlElement xml, ImportContext context) {
        return new String[0][];
    }

    /** Runs once every element of the import is made; the base has nothing left to do. */
    public void postImport(ImportContext context) {
    }

    /** The element the import made, or null. */
    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public XmlElement getXmlElement() {
        return element;
    }

    /**
     * Adds to the element's list property the children of the scope whose id or name the XML
     * attribute gives (several separated by spaces or commas); a value no child has is skipped.
     */
    protected void linkReferences(ModelElement2 owner, String property, XmlElement xml, String attribute,
            ModelElement2 scope) {
        // A missing attribute reads as "", which counts as no references.
        String value = xml.getAttribute(attribute, "");
        MetaModelElement list = owner.getModelPropertyAsMetaModelElementCollection(property);
        if (scope == null || list == null || value.trim().length() == 0) {
            return;
        }
        // Trimmed first so no empty piece leads: "a1, b2  c3" gives a1, b2 and c3.
        String[] references = value.trim().split("[\\s,]+");
        ModelElement2[] children = scope.toChildrenArray();
        for (int i = 0; i < references.length; i++) {
            for (int j = 0; j < children.length; j++) {
                // The first child whose id or name matches is added. A reference repeated in the
                // value adds that child again.
                if (references[i].equals(children[j].getId()) || references[i].equals(children[j].getName())) {
                    list.add(children[j]);
                    break;
                }
            }
        }
    }

    /** The attribute's value, or the default where the element lacks it. */
    protected boolean getBooleanAttribute(XmlElement xml, String name, boolean defaultValue) {
        return readAttribute(xml, name, defaultValue);
    }

    /** The attribute's value, or the default where the element lacks it. */
    protected String getStringAttribute(XmlElement xml, String name, String defaultValue) {
        return readAttribute(xml, name, defaultValue);
    }

    /** Reads the element's attributes and gives them. */
    public PackageAttributes read(XmlElement element, TemplateContext context, ElementDefinition definition) {
        this.element = element;
        // The element is set before initAttributes, so subclasses read the new one.
        initAttributes(context, definition);
        return attributes;
    }

    /** Makes the attributes at the first read. */
    protected void initAttributes(TemplateContext context, ElementDefinition definition) {
        // Made once and then shared: every read returns the same object, so values from an earlier
        // read change with later reads.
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
        // getBooleanAttribute and getStringAttribute go through these, so overriding them changes
        // every attribute read.
        return xml.getAttribute(name, defaultValue);
    }

    /** The attribute's value, or the default where the element lacks it. */
    protected String readAttribute(XmlElement xml, String name, String defaultValue) {
        return xml.getAttribute(name, defaultValue);
    }
}
