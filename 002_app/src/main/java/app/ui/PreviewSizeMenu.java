/*
 * Adds a "Preview Size" submenu to the diagram popup. It holds radio items for unspecified, 25,
 * 50, 75 and 100 percent, plus a "Customized..." item. Each radio item gets a PreviewSizeAction
 * carrying its size, and the customize item gets a CustomPreviewSizeAction. The menu target's
 * current size decides which radio item starts selected.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * Builds the preview size menu.
 * Selects the item that matches the current preview size and attaches an action to each item.
 * @see DiagramPopupMenu
 * @see PreviewSizeAction
 * @see CustomPreviewSizeAction
 */
public class PreviewSizeMenu extends DiagramPopupMenu implements MenuContribution {

	public PreviewSizeMenu(Diagram2 diagram, MenuContext wrapper) {
		super(diagram, wrapper);
	}

	@Override
	protected void buildMenu() {
		super.buildMenu();
		Localizer l = Localizer.getInstance();
		// The preview size is a fraction; it is scaled to a percentage and truncated, so 0.5 gives
		// 50 and 0.333 gives 33.
		double value = ((DiagramOverviewRegistry) menuTarget).getPreviewSize();
		int currentSize = (int) (value * 100);
		JMenu menu = createMenu("previewSize", null, l.localize("Preview Size"));
		menu.setIcon(IconConstants.PREVIEW_SIZE);
		JRadioButtonMenuItem mitemUnspecified = createRadioItem("PreviewSizeUnspecified", "previewSize", "<" + l.localize("Unspecified") + ">");
		// -1.0 is the size passed for the unspecified choice.
		getAction("PreviewSizeUnspecified").setController((VPContextActionController) new PreviewSizeAction(this, -1.0));
		// This item is labelled with the current percentage and reapplies the exact value. It is
		// added to the menu only in the default case below.
		JRadioButtonMenuItem mitemCustomized = createRadioItem("PreviewSizeCustomized%", "previewSize", currentSize + l.localize("%"));
		getAction("PreviewSizeCustomized%").setController((VPContextActionController) new PreviewSizeAction(this, value));
		JRadioButtonMenuItem mitem25 = createRadioItem("PreviewSize25%", "previewSize", l.localize("25%"));
		getAction("PreviewSize25%").setController((VPContextActionController) new PreviewSizeAction(this, 0.25));
		JRadioButtonMenuItem mitem50 = createRadioItem("PreviewSize50%", "previewSize", l.localize("50%"));
		getAction("PreviewSize50%").setController((VPContextActionController) new PreviewSizeAction(this, 0.5));
		JRadioButtonMenuItem mitem75 = createRadioItem("PreviewSize75%", "previewSize", l.localize("75%"));
		getAction("PreviewSize75%").setController((VPContextActionController) new PreviewSizeAction(this, 0.75));
		JRadioButtonMenuItem mitem100 = createRadioItem("PreviewSize100%", "previewSize", l.localize("100%"));
		getAction("PreviewSize100%").setController((VPContextActionController) new PreviewSizeAction(this, 1.0));
		JMenuItem mitemCustomize = createItem("PreviewSizeCustomized", "previewSize", l.localize("Customized") + "...");
		getAction("PreviewSizeCustomized").setController((VPContextActionController) new CustomPreviewSizeAction(this));
		mitemCustomize.setIcon(IconConstants.PREVIEW_SIZE);

		switch (currentSize) {
		case 25:
			mitem25.setSelected(true);
			break;
		case 50:
			mitem50.setSelected(true);
			break;
		case 75:
			mitem75.setSelected(true);
			break;
		case 100:
			mitem100.setSelected(true);
			break;
		// For example, 0.333 gives an item "33%" at the top, selected and followed by a separator.
		// A value of zero or below selects Unspecified and adds no extra item.
		default:
			// a size that is not listed gets its own selected item at the top
			if (value > 0) {
				menu.add(mitemCustomized);
				mitemCustomized.setSelected(true);
				menu.addSeparator();
			} else {
				mitemUnspecified.setSelected(true);
			}
		}

		menu.add(mitemUnspecified);
		menu.add(mitem25);
		menu.add(mitem50);
		menu.add(mitem75);
		menu.add(mitem100);
		menu.addSeparator();
		menu.add(mitemCustomize);
		add(menu);
	}

}
