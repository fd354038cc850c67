package app.ui;

/**
 * The attributes of a code member kept while it is synchronized with a model attribute: its name,
 * type (the type reference as code writes it and the element type it holds), multiplicity ("1" or
 * "*") and definition. They are read from and written to the member (a TypedEnd) and the
 * attribute, and compared with either; AssociationEndAttributes adds an association end's
 * aggregation and flags.
 */
public class MemberAttributes {

    private final ModelResolver resolver;

    private String name;

    /**
     * Starts at "1"; only "*" makes writeToEnd use the type reference.
     */
    private String multiplicity = "1";

    private InheritanceRef elementType;

    private TypeTuple typeReference;

    private final MemberDefinition definition = new MemberDefinition();

    public MemberAttributes(ModelResolver resolver) {
        this.resolver = resolver;
    }

    public ModelResolver getResolver() {
        return resolver;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    public InheritanceRef getElementType() {
        return elementType;
    }

    public void setElementType(InheritanceRef elementType) {
        this.elementType = elementType;
    }

    public TypeTuple getTypeReference() {
        return typeReference;
    }

    public void setTypeReference(TypeTuple typeReference) {
        this.typeReference = typeReference;
    }

    public TypeKind getTypeKind() {
        // REFERENCE as soon as either type is set; NONE only when both are null.
        return typeReference == null && elementType == null ? TypeKind.NONE : TypeKind.REFERENCE;
    }

    public MemberDefinition getDefinition() {
        return definition;
    }

    /** Reads the member's name and type; its multiplicity is "1" unless a kind reads it otherwise. */
    public void readFromEnd(TypedEnd end) {
        setName(end.getName());
        // Both get the member's type: setElementType accepts a TypeTuple, so the element type
        // holds the same object.
        setTypeReference(end.getType());
        setElementType(end.getType());
        // Resets any multiplicity left over from an earlier read.
        setMultiplicity("1");
    }

    /**
     * Writes the name and type onto the member: for "*" the type reference read (a collection
     * type), else the element type; a member of no type is given System.Object. The member keeps
     * these attributes as its last written ones.
     */
    public void writeToEnd(TypedEnd end) {
        end.setName(getName());
        TypeTuple type;
        // For "*" the type reference read is written back; with no reference it falls through to
        // the element type.
        if ("*".equals(getMultiplicity()) && typeReference != null) {
            type = TypeTuple.copyOf(typeReference);
        } else if (elementType instanceof TypeTuple) {
            type = TypeTuple.copyOf((TypeTuple) elementType);
        } else if (elementType != null) {
            type = new TypeTuple(elementType);
        } else {
            // With neither type set, the member is given System.Object rather than no type.
            type = new TypeTuple(new InheritanceRef("System.Object"));
        }
        end.setType(type);
        end.setAttributes(this);
    }

    public boolean matchesEnd(TypedEnd end) {
        // Only the names are compared; type and multiplicity play no part in matching.
        return ObjectUtil.areEqual(getName(), end.getName());
    }

    /** Reads the attribute's name. */
    public void readFromAttribute(AttributeModel attribute) {
        setName(attribute.getName());
    }

    /** Writes the name onto the attribute, in answer to the event. */
    public void writeToAttribute(AttributeModel attribute, ModelEvent event) {
        // The event is not used; only the name is written.
        attribute.setName(getName());
    }

    public boolean matchesAttribute(AttributeModel attribute) {
        return ObjectUtil.areEqual(getName(), attribute.getName());
    }
}
