package app.ui;

/**
 * The description of one model element type as its descriptor class gives it: the element class
 * and type name, the settings given with them (kept as given), a caption, type name and category,
 * and the type's properties. It is an element type that SchemaRegistry can hold.
 */
public class ModelTypeDescriptor extends ElementType2 {

    private final boolean firstFlag;
    private final int firstNumber;
    private final String[] relatedTypes;
    private final int secondNumber;
    private final boolean secondFlag;
    /** The diagrams the elements may be placed on, where the descriptor limits them. */
    private final String[] diagramTypes;
    private final String[] otherDiagramTypes;
    private final boolean[] moreFlags;

    private String caption;
    private String typeName;
    private String category;

    public ModelTypeDescriptor(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag,
            int firstNumber, String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name);
        this.firstFlag = firstFlag;
        this.firstNumber = firstNumber;
        this.relatedTypes = relatedTypes;
        this.secondNumber = secondNumber;
        this.secondFlag = secondFlag;
        this.diagramTypes = diagramTypes;
        this.otherDiagramTypes = otherDiagramTypes;
        this.moreFlags = new boolean[] {third, fourth, fifth, sixth};
        this.typeName = name;
        this.caption = name;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** Adds a property of the type's elements. */
    public void addProperty(MetaAttribute property) {
        addAttribute(property);
    }
}
