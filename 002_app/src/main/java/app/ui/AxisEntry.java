package app.ui;

/**
 * A row or column of a chart diagram (ChartDiagram): every element of a model type, or one
 * element.
 */
public class AxisEntry {

    private final String modelType;

    private final ModelElement2 element;

    public AxisEntry(String modelType) {
        this.modelType = modelType;
        this.element = null;
    }

    public AxisEntry(ModelElement2 element) {
        this.modelType = null;
        this.element = element;
    }

    /** The model type whose elements the entry stands for; null for an entry of one element. */
    public String getModelType() {
        return modelType;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public boolean equals(Object o) {
        if (!(o instanceof AxisEntry)) {
            return false;
        }
        AxisEntry other = (AxisEntry) o;
        // An element entry equals only an entry of the very same element; a type entry compares
        // names, so it never equals an element entry, whose type is null.
        return element != null ? element == other.element : modelType.equals(other.modelType);
    }

    public int hashCode() {
        // Equal entries share the element or the type name, so they hash alike.
        return element != null ? element.hashCode() : modelType.hashCode();
    }
}
