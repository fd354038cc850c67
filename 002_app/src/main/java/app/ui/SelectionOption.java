package app.ui;

/**
 * One choice of a selection editor: the label shown and the value stored for it.
 */
public class SelectionOption {

    private final String label;
    /**
     * Options are found by this value, not by the label (SelectionPropertyEditor.getOption).
     */
    private final int value;

    public SelectionOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public String toString() {
        // A list or combo box shows the label through toString.
        return label;
    }
}
