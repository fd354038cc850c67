package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Deactivates the target when focus is lost permanently, or temporarily while the application state allows it.
 */
public class FocusLostHandler extends FocusAdapter {

	private final FocusableEditor target;

	protected FocusLostHandler(FocusableEditor target) {
		this.target = target;
	}

	public void focusLost(FocusEvent e) {
		// A temporary focus loss only deactivates the target when the application state is idle.
		if (!e.isTemporary() || AppState.getInstance().isIdle()) {
			this.target.setActive(false);
		}

	}

}
