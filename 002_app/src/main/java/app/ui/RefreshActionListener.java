/*
 * Swing action listener that asks the settings panel it was built with to refresh whenever the
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener {

	final SettingsPanel panel;

	RefreshActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed( final ActionEvent event) {
		this.panel.refresh();
		
	}


}
