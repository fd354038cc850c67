package app.ui;

import javax.swing.JComponent;

/**
 * Holds the component a popup belongs to; when the popup closes the component is painted in its
 * plain state again (PopupRepaintListener).
 */
public class ComponentHolder {

    /**
     * Reachable in the package as well as through getComponent; fixed once set.
     */
    final JComponent component;

    public ComponentHolder(JComponent component) {
        this.component = component;
    }

    public JComponent getComponent() {
        return component;
    }
}
