package app.ui;

/** A row of the id dialog: a diagram element and the id filled in for its model element. */
public class IdValue implements ModelElement4 {

    private final DiagramElement diagramElement;
    private String value;

    public IdValue(DiagramElement diagramElement, String value) {
        this.diagramElement = diagramElement;
        this.value = value;
    }

    public DiagramElement getDiagramElement() {
        return diagramElement;
    }

    public String getValue() {
        return value;
    }

    /**
     * Fixed for the row's life; only the id value changes, through setValue.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /** The name of the model element (the id table's first column). */
    public String getName() {
        ModelElement2 element = diagramElement.getModelElement();
        // A diagram element without a model element gives a null name rather than an exception.
        return element == null ? null : element.getName();
    }
}
