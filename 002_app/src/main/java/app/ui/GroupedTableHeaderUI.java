/*
 * Paints a table header whose columns may sit under stacked group headers, and sizes it to fit.
 * paint walks the columns left to right; for each it draws the column's groups in enumeration
 * order, stacking them downward, then draws the column's own header in the height left below them.
 * Group rectangles are cached per paint call by group, so a group spanning several columns keeps
 * the x of the first column that reached it. Preferred height is the tallest column header plus
 * its groups. The header is cast to ColumnHeader throughout.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Provides methods for painting each of the header cells contained within a
 * ColumnHeader, by first painting any parent groups which may
 * exist, followed by the respective header cell sub-component.
 */
public class GroupedTableHeaderUI extends BasicTableHeaderUI {

    /**
     * Paints the column groups and the column headers.
     */
    public void paint(Graphics g, JComponent c) {
        Rectangle clip = g.getClipBounds();

        // Without a column model there is nothing to lay out; updateGroups runs before any
        // getColumnGroups lookup below.
        if (header.getColumnModel() == null) return;
        ((ColumnHeader) header).updateGroups();

        int column = 0;
        Dimension size = header.getSize();
        // The x of _cellRect grows by each column width, while y and height are reset per column
        // because group rows shrink them.
        Rectangle _cellRect = new Rectangle(0, 0, size.width, size.height);
        // Each group maps to the rectangle computed the first time one of its columns is reached;
        // later columns reuse it.
        Hashtable groupSizes = new Hashtable();
        Enumeration enumeration = header.getColumnModel().getColumns();
        while(enumeration.hasMoreElements()) {
            _cellRect.height = size.height;
            _cellRect.y = 0;
            TableColumn aColumn = (TableColumn) enumeration.nextElement();

            // get column info, adjust bounds
            Enumeration enumeration2 = ((ColumnHeader) header).getColumnGroups(aColumn);
            // A null enumeration means the column has no groups, so its header keeps the full
            // height.
            if(enumeration2 != null) {
                int groupHeight = 0;
                while(enumeration2.hasMoreElements()) {
                    ColumnGroup cGroup = (ColumnGroup) enumeration2.nextElement();
                    Rectangle groupSize = (Rectangle) groupSizes.get(cGroup);
                    // The first column to reach a group fixes its origin from the current
                    // _cellRect; for example, a group first met at x=100 under one 20-pixel group
                    // gets origin (100, 20), with width and height taken from the group.
                    if(groupSize == null) {
                        groupSize = new Rectangle(_cellRect);
                        Dimension d = cGroup.getSize(header.getTable());
                        groupSize.width = d.width;
                        groupSize.height = d.height;
                        groupSizes.put(cGroup, groupSize);
                    }
                    this.renderGroupHeader(g, groupSize, cGroup);
                    groupHeight += groupSize.height;

                    // adjust bounds
                    _cellRect.height = size.height - groupHeight;
                    _cellRect.y = groupHeight;
                }
            }
            _cellRect.width = aColumn.getWidth();
            // The clip test applies only to the column header; group headers above it are painted
            // either way.
            if(_cellRect.intersects(clip))
                renderColumnHeader(g, _cellRect, column);
            // The column counter is the model index that renderColumnHeader uses to look the
            // column up.
            _cellRect.x += _cellRect.width;
            column++;
        }
    } // end paint

    /**
     * Paints the header of the given column.
     */
    private void renderColumnHeader(Graphics g, Rectangle clip, int column) {

        TableColumnModel cm = header.getColumnModel();
        TableColumn aColumn = cm.getColumn(column);
        // Uses the table header's default renderer with row -1, not selected and without focus.
        Component component = header.getTable().getTableHeader().getDefaultRenderer().getTableCellRendererComponent(
                header.getTable(), aColumn.getHeaderValue(), false, false, -1, column);
        // The renderer component goes into rendererPane so it can be stamped at the given
        // rectangle; true asks for validation first.
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, clip.x, clip.y,
                clip.width, clip.height, true);
    }

    /**
     * Render group header sub-component.
     */
    private void renderGroupHeader(Graphics g, Rectangle clip, ColumnGroup group) {

        // Groups bring their own renderer; column -1 is passed because a group spans columns.
        Component component = group.getHeaderRenderer().getTableCellRendererComponent(
                this.header.getTable(), group.getHeaderValue(), false, false, -1, -1);
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, clip.x, clip.y,
                clip.width, clip.height, true);
    }

    /**
     * Computes the tallest column header, including its groups.
     */
    private int computeHeaderHeight() {
        int maxHeight = 0;
        TableColumnModel columnModel = header.getColumnModel();
        // Each column counts its header's preferred height plus all its group heights, and the
        // tallest wins; for example, 18 + 20 + 15 = 53 beats a plain 18.
        for(int column = 0; column < columnModel.getColumnCount(); column++) {
            TableColumn aColumn = columnModel.getColumn(column);
            Component comp = header.getTable().getTableHeader().getDefaultRenderer().getTableCellRendererComponent(
                    header.getTable(), aColumn.getHeaderValue(), false, false, -1, column);
            int rowHeight = comp.getPreferredSize().height;

            Enumeration groups = ((ColumnHeader) header).getColumnGroups(aColumn);
            if(groups != null) {
                for(Enumeration cGroups = groups;cGroups.hasMoreElements();) {
                    ColumnGroup aGroup = (ColumnGroup) cGroups.nextElement();
                    rowHeight += aGroup.getSize(header.getTable()).height;
                }
            }
            maxHeight = Math.max(maxHeight, rowHeight);
        }
        return maxHeight;
    }

    /**
     * Create preferred size for table header.
     */
    private Dimension createPreferredSize(long width) {
        TableColumnModel columnModel = header.getColumnModel();
        // Adds one margin per column; the long sum and clamp keep a very wide table from
        // overflowing int.
        width += columnModel.getColumnMargin() * columnModel.getColumnCount();
        if(width > Integer.MAX_VALUE)
            width = Integer.MAX_VALUE;
        return new Dimension((int) width, computeHeaderHeight());
    }

    public Dimension getPreferredSize(JComponent c) {
        // Sums preferred widths, not current ones, as a long so the total cannot wrap before the
        // clamp.
        long width = 0L;
        for(Enumeration enumeration = header.getColumnModel().getColumns(); enumeration.hasMoreElements(); ) {
            TableColumn aColumn = (TableColumn) enumeration.nextElement();
            width += (long) aColumn.getPreferredWidth();
        }
        return createPreferredSize(width);
    }

    /**
     * Create a new HeaderMouseHandler listener.
     */
    protected MouseInputListener createMouseInputListener() {
        return new HeaderMouseHandler(this, (ColumnHeader) header);
    }
}
