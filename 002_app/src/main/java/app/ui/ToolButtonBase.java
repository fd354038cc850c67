package app.ui;

import java.awt.Image;
import java.awt.event.MouseEvent;

/**
 * A tool of a diagram's palette that takes the mouse on the diagram while it is in use: made for
 * the diagram with the tool's kind, icon and name, and the types of the element it draws and of
 * that element's model element (null for a tool that draws none, as a ClickActionTool). A click
 * while it is in use is counted (getClickCount); pressing, releasing and dragging are the
 * subclass's.
 */
public abstract class ToolButtonBase extends PaletteItem {

    private final Diagram2 diagram;
    private final Image icon;
    private final String name;
    private final String modelType;
    /**
     * Private and only raised in onMouseClicked, so nothing here resets it.
     */
    private int clickCount;

    protected ToolButtonBase(Diagram2 diagram, int kind, Image icon, String name, String elementType,
            String modelType) {
        // A null diagram gives PaletteItem a null diagram type.
        super(elementType, diagram == null ? null : diagram.getDiagramType());
        setKind(kind);
        this.diagram = diagram;
        this.icon = icon;
        this.name = name;
        this.modelType = modelType;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public Image getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /** The type of the model element of what the tool draws; null where it draws none. */
    public String getModelType() {
        return modelType;
    }

    /** The clicks on the diagram while the tool was in use. */
    public int getClickCount() {
        return clickCount;
    }

    protected abstract void onMousePressed(MouseEvent e);

    protected abstract void onMouseReleased(MouseEvent e);

    protected abstract void onMouseDragged(MouseEvent e);

    /**
     * An override must call super to keep getClickCount counting.
     */
    protected void onMouseClicked(MouseEvent e) {
        clickCount++;
    }
}
