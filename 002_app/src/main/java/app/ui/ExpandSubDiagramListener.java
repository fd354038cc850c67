package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Expand in the Same Diagram" item of a sub-process's expand menu (ExpandButtonMouseListener):
 * the sub-process now expands inside its shape (expand mode 1), and expands.
 */
public class ExpandSubDiagramListener implements ActionListener {

    private final ExpandButtonMouseListener listener;
    private final ModelElement2 element;

    public ExpandSubDiagramListener(ExpandButtonMouseListener listener, ModelElement2 element) {
        this.listener = listener;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        // Mode 1 is set first, so it is already on the element when the expanded change fires.
        element.setModelPropertyAsInt(BusinessActivity.EXPAND_MODE_KEY, 1);
        ExpandableShapeController controller = ExpandButtonMouseListener.getOwner(listener);
        ActivityNode node = ExpandableShapeController.getComponent(controller).getNode();
        // ExpansionState ignores a null node. Setting the state fires the controller's listener,
        // which resizes the shape.
        ExpandableShapeController.getExpansionState(controller).setExpanded(node, true);
    }
}
