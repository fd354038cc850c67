package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Changes the type of the edited element to the chosen type name.
 */
class SelectTypeListener2 implements ActionListener {
    final String typeName;
    final TypeMenu owner;

    SelectTypeListener2(TypeMenu owner, String typeName) {
        this.owner = owner;
        this.typeName = typeName;
    }

	/**
	 * Changes the edited element's type to the chosen name within the panel's repository.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.panel.getTypeChanger().changeType(typeName, owner.panel.getModelRepository());
	}
}
