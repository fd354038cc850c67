package app.ui;

/**
 * The description of a model element type (a ModelTypeDescriptor) under the name the metaclasses
 * of the glossary's relationships use (GlossaryFactTypeAssociationMetaclass), with the types at
 * the ends of a relationship type (AssociationEnds).
 */
public class ModelMetaclass extends ModelTypeDescriptor {

    /**
     * Null until setAssociationEnds is called; a type that is no relationship keeps it null.
     */
    private AssociationEnds associationEnds;

    /** The settings after the name are the descriptor classes' own; they are not kept. */
    public ModelMetaclass(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
    }

    /** The types at the ends of the relationship type; null for a type that is no relationship. */
    public AssociationEnds getAssociationEnds() {
        return associationEnds;
    }

    public void setAssociationEnds(AssociationEnds associationEnds) {
        this.associationEnds = associationEnds;
    }
}
