/*
 * Menu builder whose constructor and populateMenu only delegate to BaseMenuBuilder, adding nothing
 * of their own.
 */
package app.ui;

import javax.swing.JMenu;

public class MenuItemBuilder extends BaseMenuBuilder {

	public MenuItemBuilder(ComponentContext context) throws Exception {
		super(context);
	}

	protected void populateMenu(JMenu jMenu, Localizer localizer) {
		super.populateMenu(jMenu, localizer);
	}
}
