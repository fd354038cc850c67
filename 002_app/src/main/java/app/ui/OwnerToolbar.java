/*
 * Empty Swing component that only keeps the OptionsPanel given to its constructor.
 */
package app.ui;

import javax.swing.JComponent;

class OwnerToolbar extends JComponent {
	final OptionsPanel owner;

	OwnerToolbar(OptionsPanel owner1) {
		super();
		this.owner = owner1;
	}
}
