package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A table of the database (DatabaseModel): its name, whether it is chosen, its columns and the columns chosen of them (none: all). */
public class TableItem {

    private final String name;
    private final List<String> columns = new ArrayList<String>();
    /**
     * Empty means every column of the table is used.
     */
    private final List<String> selectedColumns = new ArrayList<String>();

    public TableItem(String name) {
        this.name = name;
    }

    /**
     * False until the wizard's check box chooses the table.
     */
    private boolean selected;

    /** Whether the table is chosen for the generation (the wizard's selection). */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    /**
     * The live list, which callers fill.
     */
    public List<String> getColumns() {
        return columns;
    }

    /**
     * The live list. The table view does not touch it.
     */
    public List<String> getSelectedColumns() {
        return selectedColumns;
    }
}
