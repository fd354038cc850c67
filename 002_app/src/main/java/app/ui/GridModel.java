/*
 * Describes a grid by its row and column counts, and gives each cell's value and renderer.
 */
package app.ui;

public interface GridModel
{

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract Object getValueAt(int i, int j);

    public abstract CellRenderer getCellRenderer(int i, int j);
}
