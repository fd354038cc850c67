/*
 * Swing action listener that saves the settings panel it was built with, passing that panel to its
 * own save method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionListener implements ActionListener {

	final SettingsPanel panel;

	ConfirmActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed( final ActionEvent event ) {
		this.panel.save( this.panel );
	}

}
