package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsResetActionListener implements ActionListener {

	final SettingsPanel panel;

	SettingsResetActionListener( final SettingsPanel panel ) {
		this.panel = panel;
	}

	/**
	 * Swing calls this on the event dispatch thread, so reset may touch the pages' components
	 * directly.
	 */
	@Override
	public void actionPerformed( final ActionEvent event) {
		// Ignores the event; the panel decides what reset restores.
		this.panel.reset();
		
	}

}
