package app.ui;

/**
 * How a project's Shape Editor is shown (ShapeEditorContext): its editor window, the Shape
 * Editor, made when first asked for.
 */
public class ViewConfig {

    private ShapeEditor editor;

    public ShapeEditor getEditor() {
        // Made on the first call, then the same editor every time.
        if (editor == null) {
            editor = new ShapeEditor();
        }
        return editor;
    }
}
