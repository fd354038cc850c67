/*
 * When the Java check box fires, resets the panel's options and then sets Java code generation to
 * match the box.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaToggleListener implements ActionListener {

	private final LanguageOptionsPanel owner;
	
	JavaToggleListener(LanguageOptionsPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
	    // Runs before the flag is written, so the reset cannot overwrite the new check box state.
	    LanguageOptionsPanel.getOptions(owner).reset();
	    LanguageOptionsPanel.getSettings(owner).forLanguage("Java")
	                    .setGenerate(LanguageOptionsPanel.getJavaCheckBox(owner).isSelected());
	}
	
}
