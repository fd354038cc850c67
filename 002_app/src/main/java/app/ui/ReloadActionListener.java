/*
 * Swing action listener that makes the settings panel reload, passing that same panel as the
 * argument whenever the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener implements ActionListener {

	final SettingsPanel panel;

	ReloadActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed( final ActionEvent event) {
		this.panel.reload( this.panel );
		
	}

}
