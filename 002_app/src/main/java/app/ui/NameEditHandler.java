package app.ui;

/** Ends an in-place name edit (InlineNameEditor): commit renames the element, cancel puts the name back and closes the editor. */
public class NameEditHandler implements EditHandler {

    private final InlineNameEditor editor;

    public NameEditHandler(InlineNameEditor editor) {
        this.editor = editor;
    }

    public void commit() {
        editor.rename(false);
    }

    public void cancel() {
        editor.getTextField().setText(String.valueOf(editor.getNameValue()));
        editor.uninstall();
    }
}
