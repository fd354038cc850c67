/*
 * Handles the add-field action of the form wizard dialog. It appends a new field of type 1, not
 * required, under a translated default name that is made unique among the existing field names. It
 * then reports the inserted row to the table model, selects and scrolls to that row, and opens its
 * first cell for editing with the text selected.
 */
package app.ui;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

class AddFieldListener
implements ActionListener
{
	private final FormWizardDialog panel;

	AddFieldListener(FormWizardDialog panel)
{
	this.panel = panel;
}

	public void actionPerformed(ActionEvent ev)
{
	// Ends any table edit before the field list is read and changed.
	FormWizardDialog.stopEditing(panel);
	FormField f = new FormField();
	// Read before the add, so it is both the number of existing fields and the row the new field
	// will take; with 3 fields the new row is index 3.
	int index = FormWizardDialog.getFields(panel).size();
	String physicalName = Localizer.getInstance().translate("Field");
	if (index > 0)
	{
		ArrayList names = new ArrayList(index);
		Iterator fields = FormWizardDialog.getFields(panel).iterator();
		while (fields.hasNext())
		{
			FormField otherField = (FormField)fields.next();
			String otherName = otherField.getName();
			names.add(otherName);
		}
		// The default name is incremented only when it is already taken, and then repeatedly until
		// it clashes with no existing name.
		if (names.contains(physicalName))
		{
			do 
			{
				physicalName = NameIncrementer.getInstance().increment(physicalName);
			} 
			while (names.contains(physicalName));
		}
	}
	f.setName(physicalName);
	f.setType(1);
	f.setRequired(false);
	FormWizardDialog.getFields(panel).add(f);
	AbstractTableModel model = (AbstractTableModel)FormWizardDialog.getTable(panel).getModel();
	model.fireTableRowsInserted(index, index);
	FormWizardDialog.getTable(panel).getSelectionModel().setSelectionInterval(index, index);
	Rectangle r = FormWizardDialog.getTable(panel).getCellRect(index, 0, false);
	FormWizardDialog.getTable(panel).scrollRectToVisible(r);
	FormWizardDialog.getTable(panel).editCellAt(index, 0);
	// Read after editCellAt so it refers to the editor just opened on the new row's first cell,
	// which is cast to a text component to select its contents.
	Component c = FormWizardDialog.getTable(panel).getEditorComponent();
	c.requestFocus();
	((JTextComponent)c).selectAll();
}

}
