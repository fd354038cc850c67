package app.ui;

/**
 * The value of a table cell as a CardCellEditor edits it: its type (0 text, 2 a choice, 3 multi-line
 * text, 4 a reference, 5 a name, 6 a value), its text, and the choices a choice or reference takes.
 */
public class CellValue {

    private final int type;
    private final String text;
    private final String[] choices;

    public CellValue(int type, String text, String[] choices) {
        this.type = type;
        this.text = text;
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
}
