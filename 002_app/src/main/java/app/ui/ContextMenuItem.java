package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import com.vp.plugin.action.VPContextActionController;

/** An item of a model element's context menu (ContextMenuBase.createItem): choosing it performs its action. */
public class ContextMenuItem extends JMenuItem {

    private static final long serialVersionUID = 1L;

    private VPContextActionController controller;

    ContextMenuItem(String id, String label, Icon icon) {
        super(label, icon);
        setName(id);
        // The listener reads the controller at click time, so setAction can come before or after
        // the item is shown. With no controller, choosing the item does nothing.
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (controller != null) {
                    // The controller is given neither an action nor a context.
                    controller.performAction(null, null, event);
                }
            }
        });
    }

    /** The action the item performs. */
    public void setAction(VPContextActionController controller) {
        this.controller = controller;
    }

    /** The same as setAction (MenuActionBase's items). */
    public void setController(VPContextActionController controller) {
        setAction(controller);
    }
}
