package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A labelled group of table columns (and of nested groups) that a ColumnHeader draws above its
 * columns.
 */
public class ColumnGroup {

    private final String text;

    /**
     * Holds only TableColumns and ColumnGroups; getSize treats any member that is not a column as
     * a group.
     */
    private final List members = new ArrayList();

    private final TableCellRenderer renderer = new GroupRenderer();

    private int margin;

    public ColumnGroup(String text) {
        this.text = text;
    }

    public void addColumn(TableColumn column) {
        members.add(column);
    }

    public void addGroup(ColumnGroup group) {
        members.add(group);
    }

    public Object getHeaderValue() {
        return text;
    }

    public TableCellRenderer getHeaderRenderer() {
        return renderer;
    }

    /**
     * The groups, from this one down, that hold the column, outermost first; empty where the
     * column is in none of them.
     */
    List getGroupsOf(TableColumn column) {
        List path = new ArrayList();
        if (collect(column, path)) {
            return path;
        }
        return new ArrayList();
    }

    private boolean collect(TableColumn column, List path) {
        // Depth-first: this group is pushed and popped again when no member leads to the column,
        // so a found path runs from this group to the innermost group holding it.
        path.add(this);
        for (Iterator i = members.iterator(); i.hasNext();) {
            Object member = i.next();
            // Columns are matched by identity, not by equals.
            if (member == column || member instanceof ColumnGroup && ((ColumnGroup) member).collect(column, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /**
     * The size of the group's own label: as wide as its columns together, as high as the label
     * needs.
     */
    public Dimension getSize(JTable table) {
        // Row and column -1, since the label belongs to no cell; the renderer returns one shared
        // component, so its height is read at once.
        Component component = renderer.getTableCellRendererComponent(table, text, false, false, -1, -1);
        int height = component.getPreferredSize().height;
        int width = 0;
        for (Iterator i = members.iterator(); i.hasNext();) {
            Object member = i.next();
            if (member instanceof TableColumn) {
                // Each column adds its width plus the margin: columns of 80 and 100 with a margin
                // of 1 give 182.
                width += ((TableColumn) member).getWidth() + margin;
            } else {
                // A nested group adds its full width, its own columns' margins included.
                width += ((ColumnGroup) member).getSize(table).width;
            }
        }
        return new Dimension(width, height);
    }

    /** Takes the table's column margin, for this group and those nested in it. */
    void setColumnMargin(int margin) {
        // Passed down so that nested groups measure with the same margin.
        this.margin = margin;
        for (Iterator i = members.iterator(); i.hasNext();) {
            Object member = i.next();
            if (member instanceof ColumnGroup) {
                ((ColumnGroup) member).setColumnMargin(margin);
            }
        }
    }

    /** Draws the group label like a column header: centred, with the header's border and font. */
    private static final class GroupRenderer extends DefaultTableCellRenderer {

        GroupRenderer() {
            setHorizontalAlignment(CENTER);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Without a table or header, the label keeps the colours and font of its last use.
            JTableHeader header = table == null ? null : table.getTableHeader();
            if (header != null) {
                setForeground(header.getForeground());
                setBackground(header.getBackground());
                setFont(header.getFont());
            }
            // The border is read from the look and feel on each call, so a change of look and feel
            // is followed.
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            setText(value == null ? "" : value.toString());
            return this;
        }
    }
}
