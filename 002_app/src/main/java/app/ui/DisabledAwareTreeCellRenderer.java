/*
 * Renders tree nodes through the base renderer, then greys out any node that implements
 * EnablableNode and reports itself disabled; every other node is drawn enabled.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTree;

class DisabledAwareTreeCellRenderer extends BaseTreeCellRenderer {

    private final ScrollOwner owner;

    DisabledAwareTreeCellRenderer(ScrollOwner owner) {
        this.owner = owner;
    }

    public Component getTreeCellRendererComponent(JTree jTree, Object o, boolean b, boolean b1, boolean b2, int i, boolean b3) {
        boolean enabled = true;
        if (o instanceof EnablableNode) {
            enabled = ((EnablableNode) o).isEnabled();
        }

        Component component = super.getTreeCellRendererComponent(jTree, o, b, b1, b2, i, b3);
        // Applied after the super call, so the enabled state chosen above is the last one set.
        setEnabled(enabled);

        return component;
    }
}
