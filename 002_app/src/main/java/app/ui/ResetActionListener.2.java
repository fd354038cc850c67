package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener {

	final SettingsPanel panel;

	ResetActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed( final ActionEvent event) {
		// Ignores the event; the panel decides what reset restores.
		this.panel.reset();
		
	}

}
