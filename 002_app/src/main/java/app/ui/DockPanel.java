package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

/**
 * A panel docking one component: when that component is hidden, the panel hides too, so the
 * place it took in its container is given back.
 */
class DockPanel extends javax.swing.JPanel {

    DockPanel(Component content) {
        super(new BorderLayout());
        add(content, BorderLayout.CENTER);
        // The listener added here calls onHidden when the content is hidden.
        content.addComponentListener(new ComponentHiddenAdapter(this));
    }

    /** The docked component has been hidden. */
    void onHidden() {
        // Revalidating the parent lets its layout give the space away; repainting clears what was
        // drawn there.
        setVisible(false);
        Container parent = getParent();
        if (parent != null) {
            parent.revalidate();
            parent.repaint();
        }
    }
}
