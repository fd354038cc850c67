package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/** An item of the preview size menu: gives the overview its size (a ratio; -1 unspecified). */
class PreviewSizeAction implements VPContextActionController {

    private final PreviewSizeMenu menu;

    /**
     * A ratio for the overview's size. -1 leaves the size unspecified.
     */
    private final double size;

    PreviewSizeAction(PreviewSizeMenu menu, double size) {
        this.menu = menu;
        this.size = size;
    }

    /**
     * The menu's target must be an OverviewPanelBase, or the cast throws.
     */
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ((OverviewPanelBase) menu.menuTarget).setPreviewSize(size);
    }
}
