package app.ui;

/** The handle of the point a graphic editor transforms about. */
public class PivotHandle extends PointHandle {

    /**
     * Fixed when the handle is made; getEditor always returns it.
     */
    private final GraphicEditor editor;

    public PivotHandle(GraphicEditor editor) {
        this.editor = editor;
    }

    public GraphicEditor getEditor() {
        return editor;
    }
}
