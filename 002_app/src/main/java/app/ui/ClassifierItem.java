package app.ui;

/**
 * A tool of a diagram's palette that draws a shape (a class, a state, a pseudo state, ...).
 */
public class ClassifierItem extends PaletteItem {

    /**
     * A tool made this way has no label, and getLabel returns null for it.
     */
    public ClassifierItem(String elementType, String diagramKind) {
        super(elementType, diagramKind);
    }

    /**
     * Always false: this tool draws a shape, never a connector between shapes.
     */
    @Override
    public boolean isConnector() {
        return false;
    }

    private String label;

    /** A tool of the diagrams of the kind that the palette shows under the label given. */
    public ClassifierItem(String elementType, String diagramKind, String label) {
        this(elementType, diagramKind);
        this.label = label;
    }

    /** The label the palette shows the tool under; null where the tool was given none. */
    public String getLabel() {
        return label;
    }
}
