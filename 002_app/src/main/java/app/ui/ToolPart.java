package app.ui;

/** A tool of a tool panel: the part of the shape of one tool on the diagram. */
public class ToolPart extends EditPart {

    public ToolPart(DiagramElement element) {
        // Adds nothing to EditPart. ToolView lists only parts of this class as tools.
        super(element);
    }
}
