/*
 * Gives indexed access to the w:tc child elements of a table XML element, either as raw elements
 * or wrapped in TableCell.
 */
package app.ui;

public class TableCellContainer {
	private final XmlElement table;

	protected TableCellContainer(XmlElement table) {
		this.table = table;
	}

	public int getCellCount() {
		return table.countChildren("w:tc"); //$NON-NLS-1$
	}

	public XmlElement getCell(int index) {
		return table.getChildAt("w:tc", index); //$NON-NLS-1$
	}

	/**
	 * Returns null when getCell finds no element at that index, rather than wrapping null.
	 */
	public TableCell wrapCell(int index) {
		TableCell tableCell = null;
		XmlElement cell = getCell(index);
		if (cell != null)
			tableCell = new TableCell(cell);
		return tableCell;
	}
}
