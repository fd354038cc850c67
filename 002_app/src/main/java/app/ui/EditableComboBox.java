/*
 * Editable combo box backed by a ComboModelFactory model and shown in the shared UiFonts font.
 */
package app.ui;

import javax.swing.JComboBox;

public class EditableComboBox extends JComboBox
{

	public EditableComboBox()
	{

		super(ComboModelFactory.createModel());
		setEditable(true);
		setFont(UiFonts.font);

	}
}
