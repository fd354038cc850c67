package app.ui;

/**
 * An element of a UML interchange document, known by its type name (such as "uml:DataStoreNode").
 */
public class UmlElementBase {

    private final String typeName;

    public UmlElementBase(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String toString() {
        // The type name, so the element shows as "uml:DataStoreNode" in text and logs.
        return typeName;
    }
}
