package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * Open Test Plans... of a model element's context menu (ElementContextMenu, where the edition has
 * test plans): the element's test plans (its children of the type TestPlan), listed.
 */
class TestPlanAction implements VPContextActionController {

    private final ElementContextMenu menu;

    private final ModelElement2 element;

    TestPlanAction(ElementContextMenu menu, ModelElement2 element) {
        this.menu = menu;
        this.element = element;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        StringBuilder plans = new StringBuilder();
        ModelElement2[] children = element.getChildren();
        for (int i = 0; i < children.length; i++) {
            // Only children whose model type is exactly "TestPlan" count.
            if ("TestPlan".equals(children[i].getModelType())) {
                // The newline goes between names, never before the first one.
                plans.append(plans.length() == 0 ? "" : "\n").append(children[i].getName());
            }
        }
        Localizer localizer = Localizer.getInstance();
        // The dialog's parent is the root of the menu's invoker. With no plans, a translated
        // message is shown instead of an empty one.
        DialogUtil.showMessage(SwingUtilities.getRoot(menu.getInvoker()),
                plans.length() == 0 ? localizer.translate("The element has no test plans.") : plans.toString(),
                localizer.translate("Test Plans"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
}
