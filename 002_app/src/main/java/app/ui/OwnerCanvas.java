/*
 * Empty Swing component that only keeps the OptionsPanel given to its constructor.
 */
package app.ui;

import javax.swing.JComponent;

class OwnerCanvas extends JComponent {
	final OptionsPanel owner;

	OwnerCanvas(OptionsPanel owner1) {
		super();
		this.owner = owner1;
	}
}
