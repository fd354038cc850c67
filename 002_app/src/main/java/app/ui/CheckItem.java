package app.ui;

/**
 * A row of a table of model types that can be ticked (CheckBoxCellEditor shows it with the type's
 * icon): the type's label and whether it is ticked.
 */
public class CheckItem {

    private final String label;
    private final boolean checked;

    /**
     * The label and tick are fixed when the item is made.
     */
    public CheckItem(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }
}
