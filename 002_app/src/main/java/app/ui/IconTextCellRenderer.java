/*
 * Renders table cells that hold IconText values with one reused JLabel. The label shows the item's
 * icon and text, uses the look-and-feel focus border, and takes the table's selection or normal
 * colours.
 */
package app.ui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class IconTextCellRenderer extends JLabel implements TableCellRenderer
{
	final ElementTable owner;

	IconTextCellRenderer(ElementTable owner)
	{
		this.owner = owner;
		// Made opaque so that the background set per cell is actually painted, since a JLabel is
		// transparent by default.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Every value in a column using this renderer must be an IconText. Any other value throws
		// ClassCastException.
		IconText item = (IconText) value;
		this.setIcon(item.getIcon());
		this.setText(item.getText());

		if (hasFocus)
		{
			this.setBorder(UIManager
					.getBorder("List.focusCellHighlightBorder"));
		}
		else
			this.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		if (isSelected)
		{
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}
		else
		{
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		return this;
	}
}
