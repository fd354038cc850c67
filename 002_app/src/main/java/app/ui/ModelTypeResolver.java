package app.ui;

/** The model type a generation makes for a kind of element ("Class"). */
public final class ModelTypeResolver {

    private ModelTypeResolver() {
    }

    /** The kind where the model's repository (or the schema) knows it as a type, else null. */
    public static String resolve(ModelElement2 model, String kind) {
        // The model is not read. Only the schema's types decide, and the kind is returned
        // unchanged.
        return SchemaRegistry.getInstance().getElementType(kind) != null ? kind : null;
    }
}
