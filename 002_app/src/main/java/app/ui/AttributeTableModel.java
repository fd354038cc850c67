package app.ui;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only table over a list of AttributeModel rows, with the columns ElementTable.columnNames
 * names.
 */
class AttributeTableModel extends AbstractTableModel implements TableModelExtension {

    /**
     * Class initializer.
     */
    AttributeTableModel(ElementTable owner, ArrayList list) {
        this.owner = owner;
        // The list is held, not copied, so moveUp and moveDown reorder the caller's list.
        this.cycle = list;
    }

    final ElementTable owner;
    private ArrayList cycle;

    /**
     * Columns 0, 2 and 4 are reported as String. The other columns return null, which leaves it to
     * the table to pick a class.
     */
    public Class getColumnClass(int index) {
        Class columnClass = null;
        if (index == 0) columnClass = String.class;
        else if (index == 2) columnClass = String.class;
        else if (index == 4) columnClass = String.class;
        return columnClass;
    }

    public String getColumnName(int index) {
        // The index must be within ElementTable.columnNames.
        return ElementTable.columnNames[index];
    }


    public boolean isCellEditable(int rowIndex, int colIndex) {
        return false;
    }

    public int getColumnCount() {
        return ElementTable.columnNames.length;
    }

    public int getRowCount() {
        return cycle.size();
    }

    public Object getValueAt(int rowIndex, int colIndex) {

        // Every element of the list must be an AttributeModel, otherwise this cast fails.
        AttributeModel attribute = (AttributeModel) cycle.get(rowIndex);
        Object value = null;
        if (colIndex == 0) {
            value = attribute.getNickname();
        } else if (colIndex == 1) {
            // The parent element itself, not its name.
            value = attribute.getParent();
        } else if (colIndex == 2) {
            // A type written as text has no element; its text is shown.
            ModelElement2 type = attribute.getType();
            value = type != null ? type.getName() : attribute.getModelPropertyAsString("type");
        } else if (colIndex == 3) {
            // Column 3 falls back to the initial value when no value is set, and may still be
            // null.
            value = attribute.getValue();
            if (value == null) {
                value = attribute.getInitialValue();
            }
        } else if (colIndex == 4) {
            // Column 4 shows the owner's nickname, or the default value when there is no owner,
            // and never returns null.
            AttributeOwner attributeOwner = attribute.getOwner();
            if (attributeOwner != null) {
                value = attributeOwner.getNickname();
            } else {
                value = attribute.getDefaultValue();
            }
            if (value == null) {
                value = "";
            }
        }
        return value;
    }

    public int getSize() {
        // Same as getRowCount, for TableModelExtension.
        return getRowCount();
    }

    /**
     * Swaps with the next row. The index must be below size minus 1, and no table event is fired.
     */
    public void moveDown(int index) {
        // Example: for [a, b, c], moveDown(0) gives [b, a, c].
        Object temp = cycle.get(index + 1);
        cycle.set(index + 1, cycle.get(index));
        cycle.set(index, temp);
    }

    /**
     * Swaps with the previous row. The index must be at least 1.
     */
    public void moveUp(int index) {
        // Like moveDown, fires no table event; moveUp(2) on [a, b, c] gives [a, c, b].
        Object temp = cycle.get(index - 1);
        cycle.set(index - 1, cycle.get(index));
        cycle.set(index, temp);
    }

}
