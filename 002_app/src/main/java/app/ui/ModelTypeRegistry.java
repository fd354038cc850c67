package app.ui;

/**
 * The registry that hosts the descriptions of model types made for it (ModelTypeDescriptor's
 * host, QualifierAssociationEnd); one instance.
 */
public class ModelTypeRegistry {

    public static final ModelTypeRegistry instance = new ModelTypeRegistry();

    protected ModelTypeRegistry() {
    }
}
