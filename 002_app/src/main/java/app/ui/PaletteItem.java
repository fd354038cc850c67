package app.ui;

/**
 * A tool of a diagram's palette: the kind of element it draws (the element type, such as "State2"
 * or "Transition2") on the diagrams of a kind. A PaletteItem draws a connector between two shapes;
 * a ClassifierItem draws a shape. The palette shows it under the label it is registered with.
 */
public class PaletteItem {

    private final String elementType;
    private String diagramName;
    /**
     * -1 marks a tool with no icon until setIconId is called.
     */
    private int iconId = -1;
    /**
     * Stays 0 until set.
     */
    private int kind;
    private boolean labelVisible = true;
    private boolean enabled = true;

    /** A tool that draws elements of the type on diagrams of the kind. */
    public PaletteItem(String elementType, String diagramKind) {
        this.elementType = elementType;
        // The element type is fixed, but the diagram kind can change later through setDiagramName.
        this.diagramName = diagramKind;
    }

    /** The type of the elements the tool draws. */
    public String getElementType() {
        return elementType;
    }

    /** The kind of diagram the tool's elements are defined for. */
    public String getDiagramName() {
        return diagramName;
    }

    public void setDiagramName(String diagramName) {
        this.diagramName = diagramName;
    }

    /** The number of the tool's icon; -1 while it has none. */
    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /** The number of the tool's kind of element, as the diagram's definitions number them. */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    /** False where the palette shows the tool by its icon only. */
    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    /** False while the tool cannot be chosen. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** True when the tool draws a connector between two shapes, false when it draws a shape. */
    public boolean isConnector() {
        // The base class always answers true. A tool that draws shapes must answer false.
        return true;
    }

    public String toString() {
        // The string form is the element type alone.
        return elementType;
    }
}
