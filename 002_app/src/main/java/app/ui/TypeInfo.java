package app.ui;

/** A folder of a model element tree: the type's name in words and the model type. */
public class TypeInfo {

    public final String name;
    public final String modelType;

    public TypeInfo(String name, String modelType) {
        this.name = name;
        this.modelType = modelType;
    }

    /**
     * Gives the name in words; TypeNameComparator orders by the same field.
     */
    public String toString() {
        return name;
    }
}
