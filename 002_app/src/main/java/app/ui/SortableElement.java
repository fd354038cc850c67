package app.ui;

/**
 * A diagram of sortable rows and columns: the addresses of the elements of its columns
 * ("columnsAddress"), saved with it.
 */
public class SortableElement extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public SortableElement(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public SortableElement(String diagramType) {
        super(diagramType);
    }

    /** The addresses saved comma-separated under "columnsAddress"; none where it is not set. */
    public String[] getColumnsAddress() {
        String value = getCustomProperty("columnsAddress");
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }
}
