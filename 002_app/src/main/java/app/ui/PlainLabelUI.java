package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicLabelUI;

/** A label look that paints the text even while the label is disabled, as an enabled one. */
public class PlainLabelUI extends BasicLabelUI {

    public void paint(Graphics g, JComponent c) {
        // The enabled state is read first so that it can be restored exactly after painting.
        boolean enabled = c.isEnabled();
        if (!enabled) {
            c.setEnabled(true);
        }
        try {
            super.paint(g, c);
        } finally {
            if (!enabled) {
                c.setEnabled(false);
            }
        }
    }
}
