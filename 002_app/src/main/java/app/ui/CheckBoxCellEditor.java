/*
 * One object serves as both renderer and editor for table cells holding CheckItem values, drawing
 * a type icon beside a check box. Both roles reuse one panel: its west label shows the icon looked
 * up from the item's label text, and its center check box shows that text and the checked state.
 * Every call restyles the shared components and returns the same panel, so anything a call does
 * not reset carries over from the previous call. An edit ends with the check box state handed back
 * as a Boolean.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class CheckBoxCellEditor extends AbstractCellEditor implements TableCellEditor, TableCellRenderer {

	/**
	 * Builds the shared components once, and hands this editor to the check box listener.
	 */
	public CheckBoxCellEditor() {
		panel = new JPanel(new BorderLayout());
		checkBox = new JCheckBox();
		checkBox.addActionListener(new ActionHandler2(this));
		label = new JLabel();
		label.setOpaque(true);
		panel.add(label, BorderLayout.WEST);
		panel.add(checkBox, BorderLayout.CENTER);
		// Pads the icon by 10 pixels left and right and 2 pixels above and below, so it does not
		// touch the cell edge.
		label.setBorder(new EmptyBorder(2, 10, 2, 10));
	}


	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (value instanceof CheckItem) {
			final CheckItem item = (CheckItem)value;
			checkBox.setText(item.getLabel());
			checkBox.setSelected(item.isChecked());
			final ImageIcon icon = TypeLabels.getInstance().getIcon(item.getLabel());
			label.setIcon(icon);
			// While editing, the cell always takes the unselected table colors, whatever
			// isSelected says.
			final Color backgroundColor = UIManager.getColor("Table.background");
			label.setBackground(backgroundColor);
			checkBox.setBackground(backgroundColor);
			checkBox.setForeground(UIManager.getColor("Table.foreground"));
			checkBox.setBorder(emptyBorder);
		}
		else {
			checkBox.setText("Error");
			checkBox.setSelected(false);
			label.setIcon(null);
		}
		return panel;
	}


	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (value instanceof CheckItem) {
			final CheckItem item = (CheckItem)value;
			checkBox.setText(item.getLabel());
			checkBox.setSelected(item.isChecked());
			final ImageIcon icon = TypeLabels.getInstance().getIcon(item.getLabel());
			label.setIcon(icon);
	   		if (isSelected) {
	   			Color selectionBackgroundColor = UIManager.getColor("Table.selectionBackground");
	   			checkBox.setBackground(selectionBackgroundColor);
	   			Color selectionForegroundColor = UIManager.getColor("Table.selectionForeground");
	   			checkBox.setForeground(selectionForegroundColor);
	   			label.setBackground(selectionBackgroundColor);
	   			// Only a selected cell that also has focus gets the look-and-feel focus border;
	   			// every other case uses the 1-pixel empty border.
	   			if (hasFocus) {
	   				checkBox.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
	   			}
	   			else {
	   				checkBox.setBorder(emptyBorder);
	   			}
	   		}
	   		else {
	   			final Color backgroundColor = UIManager.getColor("Table.background");
	   			checkBox.setBackground(backgroundColor);
	   			Color foregroundColor = UIManager.getColor("Table.foreground");
	   			checkBox.setForeground(foregroundColor);
	   			label.setBackground(backgroundColor);
	   			checkBox.setBorder(emptyBorder);
	   		}
		}
		else {
			checkBox.setText("Error");
			checkBox.setSelected(false);
			label.setIcon(null);
		}
		return panel;
	}


	/**
	 * The value handed back from editing is a Boolean, not a CheckItem.
	 */
	public Object getCellEditorValue() {
		return new Boolean(checkBox.isSelected());
	}


	private JPanel panel;
	private JCheckBox checkBox;
	private JLabel label;
	private Border emptyBorder = new EmptyBorder(1, 1, 1, 1);

}
