package app.ui;

import java.awt.event.MouseEvent;

/**
 * A tool that draws an ArchiMate access connector: a connector type, named, whose shape and edit
 * part are those of its base type (ReversedArchiMateAccessTool is an ArchiMateAccess drawn
 * reversed), drawn in its paint style. It is enabled on a diagram element to connect.
 */
public class AccessTool extends ConnectorType {

    private final String baseType;
    /**
     * Null until setStyle is called.
     */
    private PaintStyle style;

    public AccessTool(String name, String baseType) {
        // The base type is also kept here, because createEditPart needs it.
        super(name, baseType);
        this.baseType = baseType;
    }

    /** Enabled where there is an element to connect. */
    public boolean isEnabled(Element2 current) {
        return current != null;
    }

    /** Enabled for a mouse event over the element as for the element itself. */
    public boolean isEnabled(Element2 current, MouseEvent event) {
        // The mouse event plays no part in the answer.
        return isEnabled(current);
    }

    public void setStyle(PaintStyle style) {
        this.style = style;
    }

    public PaintStyle getStyle() {
        return style;
    }

    /** The edit part of the base type's shape on an ArchiMate diagram. */
    public EditPart createEditPart(Presentation presentation) {
        // The presentation must be a Diagram2, or the cast throws ClassCastException; the diagram
        // type is always "ArchiMateDiagram".
        return new AccessEditPart(this, (Diagram2) presentation, this, baseType, "ArchiMateDiagram");
    }
}
