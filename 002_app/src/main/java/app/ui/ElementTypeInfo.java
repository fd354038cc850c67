package app.ui;

/**
 * Names a kind of model element and the kind of diagram its shapes are drawn on.
 */
public interface ElementTypeInfo {

    String getElementType();

    String getDiagramType();

    /** The meta class of the element type, as the schema registers it. */
    default ElementType2 getMetaType() {
        // Looked up by the type name on every call; the registry decides what an unregistered name
        // gives.
        return SchemaRegistry.getInstance().getElementType(getElementType());
    }

    /** What describes the rows of the type in an element table: this type info. */
    default ElementTypeInfo getDescriptor() {
        return this;
    }
}
