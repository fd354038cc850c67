package app.ui;

/**
 * Told which value was chosen in a ComboCellEditor, and for which cell value.
 */
public interface ComboValueListener {

    /**
     * The value is the chosen entry's text; editingItem is the value the cell held when editing
     * began.
     */
    void valueSelected(String value, Object editingItem);
}
