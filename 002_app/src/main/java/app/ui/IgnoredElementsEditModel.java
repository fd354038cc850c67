package app.ui;

/**
 * The edit view of the ignored elements: the elements the project's quality checks ignore, each
 * with a tick that takes it off the list.
 */
public class IgnoredElementsEditModel extends EditTableModel {

    /**
     * Empty at first, so the table has no rows before setElements.
     */
    private ModelElement2[] elements = new ModelElement2[0];

    public void setElements(ModelElement2[] elements) {
        this.elements = elements;
        fireTableDataChanged();
    }

    /**
     * Must agree with getColumnClass, isCellEditable and getValueAt, which also treat column 1 as
     * the tick.
     */
    public int getCheckColumn() {
        return 1;
    }

    public int getRowCount() {
        return elements.length;
    }

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        return Localizer.getInstance().translate(column == 0 ? "Name" : "Ignore");
    }

    public Class getColumnClass(int column) {
        return column == 1 ? Boolean.class : String.class;
    }

    public Object getValueAt(int row, int column) {
        // The tick is read from the project's store on each call, so it shows changes made
        // elsewhere.
        return column == 0 ? elements[row].getName() : Boolean.valueOf(IgnoredElementsStore.isIgnored(elements[row]));
    }

    public boolean isCellEditable(int row, int column) {
        return column == 1;
    }

    public void setValueAt(Object value, int row, int column) {
        // Writes the store at once; only Boolean.TRUE lists the element.
        IgnoredElementsStore.setIgnored(elements[row], Boolean.TRUE.equals(value));
        fireTableCellUpdated(row, column);
    }
}
