package app.ui;

/**
 * The value of a table cell as a CardCellEditor edits it: its type (0 text, 2 a choice, 3 multi-line
 * text, 4 a reference, 5 a name, 6 a value), its text, and the choices a choice or reference takes;
 * a file's cell (ImageLinkRowModel) has the file's path and the component that edits it.
 */
public class CellValue {

    private final int type;
    private String text;
    private final String[] choices;
    private String path;
    /**
     * Only held here for a file's cell: this class neither creates the component nor takes it
     * down.
     */
    private javax.swing.JComponent editor;

    /** A text cell, its text and path set after. */
    public CellValue() {
        // Type 0 with no choices; the text, path and editor start out null.
        this(0, null, null);
    }

    public CellValue(int type, String text, String[] choices) {
        this.type = type;
        this.text = text;
        // The array is kept as passed, so later changes to it show in getChoices.
        this.choices = choices;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    /** The values a choice (type 2) or a reference (type 4) may take; null for the other types. */
    public String[] getChoices() {
        return choices;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The path of the file the cell shows, or null. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The component that edits the cell's value, or null. */
    public javax.swing.JComponent getEditor() {
        return editor;
    }

    public void setEditor(javax.swing.JComponent editor) {
        this.editor = editor;
    }
}
