/*
 * Selects the ChoiceOptionsPanel's option button whenever the listened component gains focus;
 * losing focus changes nothing.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SelectOnFocusListener extends FocusAdapter {
	final ChoiceOptionsPanel owner;

	SelectOnFocusListener(ChoiceOptionsPanel owner1) {
		this.owner = owner1;
	}

	@Override
	public void focusGained(FocusEvent e) {
		this.owner.optionButton.setSelected(true);
	}
}
