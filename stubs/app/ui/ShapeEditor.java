package app.ui;

/**
 * Stand-in for the Shape Editor, the drawing program of its own (with its own logo,
 * icons/ShapeEditor) in which custom shapes for the diagrams are drawn, which ShapeEditorAction
 * opens through a project's ShapeEditorContext. The Shape Editor is not part of this build: open
 * only records that it was asked to open.
 */
public class ShapeEditor {

    private int openRequests;

    public void open() {
        openRequests++;
    }

    /** How often the editor was asked to open. */
    public int getOpenRequests() {
        return openRequests;
    }
}
