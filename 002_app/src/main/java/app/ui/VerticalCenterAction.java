/*
 * Action that asks the active project's diagram manager to center vertically, with a translated
 * label and a toolbar icon.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;

import java.awt.event.ActionEvent;

public class VerticalCenterAction extends UpdateAction {

    public VerticalCenterAction() {
        super(Localizer.getInstance().translate("Vertical Center"), 'e', Localizer.getInstance().translate("Vertical Center"));
        super.setSmallIcon(IconLoader.getIcon("icons/VPUML/toolbar/DistributeUniformVerCenter.png"));
    }

    /**
     * Enabled only with an active diagram, a loaded project and the diagram manager's consent; the
     * diagram check comes first.
     */
    public boolean isEnabled() {
        if (!AppContext.getInstance().hasActiveDiagram()) {
            return false;
        }
        if (AppContext.getInstance().isProjectLoaded()) {
            return AppContext.getInstance().getActiveProject().getDiagramManager().canVerticalCenter();
        } else {
            return false;
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // Checks only that a project is loaded, not that a diagram is active; without a loaded
        // project the action does nothing.
        if (AppContext.getInstance().isProjectLoaded()) {
            AppContext.getInstance().getActiveProject().getDiagramManager().verticalCenter();
        }
    }

}
