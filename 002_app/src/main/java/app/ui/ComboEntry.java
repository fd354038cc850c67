package app.ui;

/**
 * One choice of a ComboEditor: the label shown and the value it stands for.
 */
public class ComboEntry {

    private final String label;

    private final Object value;

    public ComboEntry(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        // The combo box shows toString, so the user sees the label, never the value.
        return label;
    }
}
