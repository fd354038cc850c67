package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A combo to modify alignment of a table cell. Allowed alignment types are
 * left, center, right.
 */
public class AlignmentCellEditor extends AbstractCellEditor implements
		TableCellEditor {

	// Includes the combo used to display various possible alignment types.
	private JComboBox alignmentCombo;

	public AlignmentCellEditor() {
		super();
		// The builder of the combo.
		buildCombo();
	}

	/**
	 * Builds the combo box that will contain the possible alignment types. 
	 */
	private void buildCombo() {
		alignmentCombo = new JComboBox();

		// Items are added in the order of the alignment values 0, 1 and 2.
		alignmentCombo.addItem(Localizer.getInstance().translate(
				AlignmentLabels.getLabel((byte) 0)));
		alignmentCombo.addItem(Localizer.getInstance().translate(
				AlignmentLabels.getLabel((byte) 1)));
		alignmentCombo.addItem(Localizer.getInstance().translate(
				AlignmentLabels.getLabel((byte) 2)));

		alignmentCombo.addActionListener(new AlignmentEditorActionListener(
				this));
		alignmentCombo.addFocusListener(new AlignmentEditorFocusListener(
				this));
	}

	/**
	 * Method called upon a table refresh, so that the contained cells reflect the underlying values.
	 * @see TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table,
			Object value, boolean isSelected, int row, int column) {

		// Sets the correct selection state of the alignment combo, if relevant.
		if (value instanceof CellAlignment) {
			CellAlignment align = (CellAlignment) value;
			byte alignValue = align.getAlignment();

			if (alignValue == 0)
				alignmentCombo.setSelectedIndex(0);
			else if (alignValue == 1)
				alignmentCombo.setSelectedIndex(1);
			else if (alignValue == 2)
				alignmentCombo.setSelectedIndex(2);
			else
				alignmentCombo.setSelectedIndex(0);
		}

		return alignmentCombo;
	}

	/**
	 * Gets the value contained in the editor.
	 * @return the selected alignment type.
	 */
	public Object getCellEditorValue() {
		// Identifies the selected alignment type.
		byte alignType = 0;
		// No selection, index -1, yields alignment 0.
		switch (alignmentCombo.getSelectedIndex()) {
		case 0:
			alignType = 0;
			break;
		case 1:
			alignType = 1;
			break;
		case 2:
			alignType = 2;
			break;
		}
		return alignType;
	}
}
