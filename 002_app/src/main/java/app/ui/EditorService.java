package app.ui;

/** Runs element editors (CreateElementMenu opens the editor of an element it created). */
public class EditorService {

    /**
     * The one shared instance; getInstance always returns this same object.
     */
    private static final EditorService INSTANCE = new EditorService();

    public static EditorService getInstance() {
        return INSTANCE;
    }

    /** Opens the editor's specification. */
    public void run(ElementEditor editor) {
        editor.openEditor();
    }
}
