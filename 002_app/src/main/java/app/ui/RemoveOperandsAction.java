package app.ui;

import java.util.List;

/**
 * Removes the InteractionOperands a lifeline holds (ProjectController.openLifeLineRemoveView's
 * action): they are taken out of the lifeline's node.
 */
public class RemoveOperandsAction extends ActionInfo {

    final ProjectController controller;

    public RemoveOperandsAction(ProjectController controller) {
        super("RemoveOperands", "Remove");
        this.controller = controller;
    }

    /** Takes the operands out of the lifeline; returns how many were removed. */
    public int perform(ModelNode lifeLine) {
        // Every InlineEditorControls... every operand the lifeline holds, whether or not it is a
        // direct child.
        List removed = ModelScan.holdingOfType(lifeLine, "InteractionOperand");
        Object[] children = lifeLine.getChildren();
        java.util.ArrayList kept = new java.util.ArrayList();
        for (int i = 0; i < children.length; i++) {
            if (!removed.contains(children[i])) {
                kept.add(children[i]);
            }
        }
        // The lifeline keeps its other children in their order.
        lifeLine.setChildren(kept.toArray(), true);
        String[] keys = lifeLine.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            Object value = lifeLine.getPropertyValue(keys[i]);
            // A property that pointed at a removed operand is cleared.
            if (removed.contains(value)) {
                lifeLine.setProperty(keys[i], null);
            } else if (value instanceof Object[]) {
                java.util.ArrayList left = new java.util.ArrayList();
                Object[] values = (Object[]) value;
                for (int j = 0; j < values.length; j++) {
                    if (!removed.contains(values[j])) {
                        left.add(values[j]);
                    }
                }
                lifeLine.setProperty(keys[i], left.toArray());
            }
        }
        // The count is of operands found, not of children or properties changed.
        return removed.size();
    }
}
