package app.ui;

/**
 * One model element as a row of an element table: its id, type, name and description.
 */
public class ModelRow {

    private final ModelElement2 element;

    public ModelRow(ModelElement2 element) {
        // The element must not be null; every getter dereferences it.
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getId() {
        return element.getId();
    }

    public String getName() {
        return element.getName();
    }

    /** The element's type as users read it, e.g. "Class". */
    public String getModelElementType() {
        return TypeLabels.getInstance().typeDisplayName(element.getModelType());
    }

    /** The element's documentation as plain text; empty where it has none. */
    public String getDescription() {
        String text = element.getModelPropertyAsString("documentation");
        // Missing documentation becomes "", so a table cell never shows null.
        return text == null ? "" : text;
    }
}
