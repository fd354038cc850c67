package app.ui;

/**
 * The description of one model element type as its descriptor class gives it: the element class
 * and type name, the name users read (caption), a type name and a category, the name new elements
 * start with, and the type's properties. It is an element type the schema can hold
 * (SchemaRegistry.define); ModelTypeDefinition adds the types of the children.
 */
public class ModelTypeDescriptor extends ElementType2 {

    private String displayName;

    private String typeName;

    private String category;

    /**
     * It starts empty rather than null, so getDefaultName gives a text even where no descriptor
     * sets one.
     */
    private String defaultName = "";

    /** The settings after the name are the descriptor classes' own; they are not kept. */
    public ModelTypeDescriptor(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name);
        // The type name and the display name both start as the given name; setTypeName and
        // setCaption replace them later.
        this.typeName = name;
        this.displayName = name;
    }

    /**
     * The description of the type of the name made for a registry (QualifierAssociationEnd); its
     * elements are generic elements of the type. The flag is the describing class's own; it is not
     * kept.
     */
    public ModelTypeDescriptor(ModelTypeRegistry host, boolean flag, String name) {
        // Elements of a type described this way are always GenericModelElement, whatever the name.
        super(GenericModelElement.class, name);
        this.typeName = name;
        this.displayName = name;
    }

    /** Tells the peer the properties to show: every property of the type. */
    public void configure(PropertyPeer peer) {
        // Properties reach the peer in the order the attributes iterate. Each item is cast to
        // MetaAttribute, so anything else among the attributes throws ClassCastException.
        for (java.util.Iterator i = attributeIterator(); i.hasNext();) {
            addProperty(peer, ((MetaAttribute) i.next()).getName());
        }
    }

    /** Tells the peer to show the property of the name. */
    protected void addProperty(PropertyPeer peer, String name) {
        // configure sends every property name through this method, so a subclass can leave some
        // out here.
        peer.showProperty(name);
    }

    /** The name users read for the type. */
    public void setCaption(String caption) {
        // Caption and display name share one field, so setting either one replaces the other.
        setDisplayName(caption);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The name a new element of the type gets. */
    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    /** Adds a property (attribute) of the type's elements. */
    public void addProperty(MetaAttribute property) {
        addAttribute(property);
    }
}
