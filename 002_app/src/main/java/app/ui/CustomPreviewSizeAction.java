package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * Customized... of the preview size menu: asks for the size in percent (1 to 400) and gives it to
 * the overview; anything else is refused with a message.
 */
class CustomPreviewSizeAction implements VPContextActionController {

    private final PreviewSizeMenu menu;

    CustomPreviewSizeAction(PreviewSizeMenu menu) {
        this.menu = menu;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // The menu's target must be an OverviewPanelBase; the cast fails for any other target.
        OverviewPanelBase overview = (OverviewPanelBase) menu.menuTarget;
        Localizer localizer = Localizer.getInstance();
        double current = overview.getPreviewSize();
        String answer = JOptionPane.showInputDialog(overview, localizer.translate("Preview size (%):"),
                current > 0 ? String.valueOf((int) (current * 100)) : "100");
        // Null means the dialog was cancelled: nothing changes and no message is shown.
        if (answer == null) {
            return;
        }
        try {
            int percent = Integer.parseInt(answer.trim());
            if (percent >= 1 && percent <= 400) {
                // Stored as a fraction: 150 becomes 1.5.
                overview.setPreviewSize(percent / 100.0);
                return;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        // Reached for numbers outside 1 to 400 and for text that is no whole number.
        DialogUtil.showMessage(overview, localizer.translate("Enter a whole number from 1 to 400."),
                localizer.translate("Preview Size"), JOptionPane.WARNING_MESSAGE);
    }
}
