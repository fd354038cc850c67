package app.ui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

/**
 * Helpers of the colour lists.
 */
public class ColorListSupport {

    private ColorListSupport() {
    }

    /**
     * The component that takes the focus back when a colour list closes: the selector's own
     * component where it can take the focus, else its nearest ancestor that can.
     */
    public static Component getFocusComponent(JComponent component) {
        for (Component c = component; c != null; c = c.getParent()) {
            if (c.isFocusable() && c.isEnabled()) {
                return c;
            }
            // Checked after the focusable test, so a focus cycle root may itself be returned, but
            // nothing above it is.
            if (c instanceof Container && ((Container) c).isFocusCycleRoot()) {
                break;
            }
        }
        // Nothing up to the root can take the focus, so the component itself is returned; a null
        // component gives null.
        return component;
    }
}
