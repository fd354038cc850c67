package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header that draws groups of columns (ColumnGroup) above the column headers. Columns
 * cannot be dragged out of their groups, so reordering is off.
 */
public class ColumnHeader extends JTableHeader {

    private final List groups = new ArrayList();

    public ColumnHeader(TableColumnModel model) {
        super(model);
        setUI(new GroupedTableHeaderUI());
        setReorderingAllowed(false);
    }

    /**
     * A change of look and feel installs the grouped header UI again instead of the standard one.
     */
    public void updateUI() {
        setUI(new GroupedTableHeaderUI());
    }

    public void setReorderingAllowed(boolean allowed) {
        // The argument is ignored: reordering stays off whatever a caller passes, since a column
        // could otherwise leave its group.
        super.setReorderingAllowed(false);
    }

    public void addColumnGroup(ColumnGroup group) {
        groups.add(group);
    }

    /**
     * The groups that hold the column, outermost first, or null where it is in no group.
     */
    public Enumeration getColumnGroups(TableColumn column) {
        // Top-level groups are tried in the order added; the first that holds the column wins.
        for (Iterator i = groups.iterator(); i.hasNext();) {
            List path = ((ColumnGroup) i.next()).getGroupsOf(column);
            if (!path.isEmpty()) {
                return Collections.enumeration(path);
            }
        }
        // Null, not an empty enumeration, so callers must check for it.
        return null;
    }

    /** Gives the groups the column margin of the model, before they are measured and painted. */
    public void updateGroups() {
        // Must run again after the model's margin changes; the groups keep the last margin given.
        int margin = getColumnModel().getColumnMargin();
        for (Iterator i = groups.iterator(); i.hasNext();) {
            ((ColumnGroup) i.next()).setColumnMargin(margin);
        }
    }
}
