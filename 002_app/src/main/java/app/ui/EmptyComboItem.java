package app.ui;

/**
 * The empty entry of a ProjectComboBox (no project chosen): shown blank.
 */
public class EmptyComboItem {

    /**
     * Blank text, so the no-project entry shows as an empty line.
     */
    public String toString() {
        return "";
    }
}
