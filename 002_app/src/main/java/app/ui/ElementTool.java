package app.ui;

/**
 * A tool of a diagram's palette that makes elements; a tool state read from XML (NewElementAction)
 * hands a new one to the palette's ToolManager.
 */
public class ElementTool {

    public ElementTool() {
    }
}
