/*
 * Runs a fixed command string on the element that the owning ElementSource resolves, whenever the
 * plug-in action fires.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ActionDelegate extends ActionBase {
    private final ElementSource owner;

    ActionDelegate(ElementSource owner) {
        super();

        this.owner = owner;
    }

    public void performAction(VPAction vpAction, VPContext vpContext, ActionEvent actionEvent) {
        // The source element is looked up again on every invocation, not kept from construction.
        ElementSource.getSourceElement(owner).execute("0SwOsNm");
    }
}
