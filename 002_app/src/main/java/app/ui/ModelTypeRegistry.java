package app.ui;

/**
 * The registry that hosts the descriptions of model types made for it (ModelTypeDescriptor's
 * host, QualifierAssociationEnd); one instance.
 */
public class ModelTypeRegistry {

    /**
     * This is the one shared instance. The protected constructor leaves only subclasses and the
     * package able to make others.
     */
    public static final ModelTypeRegistry instance = new ModelTypeRegistry();

    protected ModelTypeRegistry() {
    }

    /**
     * Whether elements of the model type are relationships (their class a ModelBinding), which a
     * diagram builder makes unparented in the model rather than as children of the project.
     */
    public boolean isRelationshipModelType(String modelType) {
        ElementType2 type = SchemaRegistry.getInstance().getElementType(modelType);
        // A type the schema does not know counts as no relationship.
        return type != null && ModelBinding.class.isAssignableFrom(type.getElementClass());
    }
}
