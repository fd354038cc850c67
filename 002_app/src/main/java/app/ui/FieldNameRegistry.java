package app.ui;

/** The fields a model type is named by (CreateElementMenu opens a new element's editor at the first): an element type's "name". */
public class FieldNameRegistry {

    private static final FieldNameRegistry INSTANCE = new FieldNameRegistry();

    public static FieldNameRegistry getInstance() {
        return INSTANCE;
    }

    /** The name fields of the type; null for a type the model does not have. */
    public String[] getNameFields(String type) {
        // A fresh array each call, so a caller may change it without affecting others.
        return SchemaRegistry.getInstance().getElementType(type) == null ? null : new String[] {"name"};
    }
}
