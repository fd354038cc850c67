/*
 * Swing action listener that reads the panel's current settings and hands them back to that
 * panel's apply method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener implements ActionListener {

	final SettingsPanel panel;

	ApplyActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed( final ActionEvent event) {
		// Settings are read at click time, not at construction.
		this.panel.apply( this.panel.getSettings() );
	}

}
