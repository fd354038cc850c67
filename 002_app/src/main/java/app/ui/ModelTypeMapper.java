package app.ui;

/**
 * Maps the model type written in an element key (ElementKeyParser) to the type the schema
 * registers: the registered type of that name, its case ignored; a type the schema does not know
 * stays as written.
 */
public final class ModelTypeMapper {

    private ModelTypeMapper() {
    }

    public static String map(String modelType) {
        String type = modelType.trim();
        // The exact name is tried first, so the case-ignoring scan runs only for names the schema
        // lacks as written. Among names differing only in case, the first one listed wins.
        if (SchemaRegistry.getInstance().getElementType(type) != null) {
            return type;
        }
        for (String name : SchemaRegistry.getInstance().getTypeNames()) {
            if (name.equalsIgnoreCase(type)) {
                return name;
            }
        }
        return type;
    }
}
