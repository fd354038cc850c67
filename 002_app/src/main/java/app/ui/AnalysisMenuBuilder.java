/*
 * Builds analysis menus and menu items for a diagram element by handing each request, with the
 * stored support object, to static factory methods on AnalysisMenuSupport; items always pass the
 * fixed string "analysis".
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

class AnalysisMenuBuilder extends ElementMenuBuilder {

	private final AnalysisMenuSupport analysisOwner;

	AnalysisMenuBuilder(AnalysisMenuSupport support, DiagramElement target) {
		super(target);
		analysisOwner = support;
	}

	public JMenu createMenu(String parentMenuID, String menuID,
			String menuLabel) {
		return AnalysisMenuSupport.createMenu(analysisOwner, parentMenuID, menuID, menuLabel);
	}

	public JMenuItem createMenuItem(String menuID, String actionCommand) {
		return AnalysisMenuSupport.createMenuItem(analysisOwner, menuID, "analysis", actionCommand);
	}
}
