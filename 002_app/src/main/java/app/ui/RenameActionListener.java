/*
 * On an action, copies the text field into the label editor, updates the view model with the label
 * holder, then clears the context's dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RenameActionListener implements ActionListener {

	final RenameContext context;

	RenameActionListener(RenameContext context) {
		this.context = context;
	}

	public void actionPerformed(ActionEvent e) {
		((LabelEditor)context.view.labelHolder.getEditor()).setText(context.view.textField.getText());
		context.view.model.update((Object) context.view.labelHolder);
		context.dialog = null;
	}

}
