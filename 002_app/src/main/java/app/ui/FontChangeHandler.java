package app.ui;

import java.awt.Font;

class FontChangeHandler implements FontListener {
	// The source of the default font.
	final FontOwner owner;
	
	// The view whose settings receive the font delta.
	final ProjectPanel view;
	
	/**
	 * Basic constructor, caching the view and the font owner.
	 */
	FontChangeHandler(ProjectPanel view, FontOwner owner) {
		super();
		this.view = view;
		this.owner = owner;
	}

	/**
	 * Stores the size difference between the first font and the owner's
	 * default font in the view settings and in the preferences.
	 */
	public void fontChanged(Font base, Font previous, Font assigned) {
		Font defaultFont = owner.getFont();
		// The delta is base minus default, so a 14-point base over a 12-point default stores 2. It
		// is negative when the base is smaller.
		int fontDelta = base.getSize() - defaultFont.getSize();
		view.settings.setFontDelta(fontDelta);
		Preferences.getInstance().getSettings().setFontDelta(fontDelta);
	}

}
