package app.ui;

/**
 * A table diagram (its rows and columns are not followed back from their elements: ElementCollector).
 */
public class TableModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public TableModel(ElementType2 type) {
        // This class shares its simple name with Swing's TableModel. A file here that imports
        // Swing's gets that one.
        super(type);
    }

    /** A new diagram of the given type. */
    public TableModel(String diagramType) {
        super(diagramType);
    }
}
