package app.ui;

/** An editor shown in a tab of the main window (a diagram's DiagramEditor, a TextEditorPane). */
public interface EditorPane {
}
