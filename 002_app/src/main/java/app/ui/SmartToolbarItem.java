package app.ui;

/**
 * An item of the smart toolbar.
 */
public interface SmartToolbarItem {
	/**
	 * Key of the item text anti-aliasing setting.
	 */
	public static final String ITEM_TEXT_ANTIALIASING_KEY = "SmartToolbar.itemTextAntiAliasing"; //$NON-NLS-1$

	/**
	 * Runs the command of this item.
	 */
	public void run();
}
